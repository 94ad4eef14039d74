package net.lanbevel.customblocksforge.block;

import net.lanbevel.customblocks.block.ModBlock;

public class RedstoneLampVersionBlock extends VersionBlock {

  public RedstoneLampVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }
}
