/*
 * PlantVersionBlock subtype that adds no behaviour of its own, only passing its ModBlock to the
 * parent.
 */
package net.lanbevel.customblocksforge.block;

import net.lanbevel.customblocks.block.ModBlock;

public class CerealsVersionBlock extends PlantVersionBlock {
  public CerealsVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }
}
