/*
 * A DirectionBlock with no behaviour of its own beyond passing its properties up.
 */
package net.lanbevel.customblocks.block.general;

import net.lanbevel.customblocks.block.BlockProperties;

public class TransferHopperBlock extends DirectionBlock {

  public TransferHopperBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

}
