package net.lanbevel.customblocksforge.block;

import net.lanbevel.customblocks.block.ModBlock;

public class TrampolineVersionBlock extends VersionBlock {

  public TrampolineVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

}
