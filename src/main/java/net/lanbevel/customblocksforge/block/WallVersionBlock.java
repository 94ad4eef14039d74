package net.lanbevel.customblocksforge.block;

import net.lanbevel.customblocks.block.ModBlock;

/**
 * Wall variant of VersionBlock; StairsVersionBlock tells it apart from other neighbours.
 */
public class WallVersionBlock extends VersionBlock {

  public WallVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }
}
