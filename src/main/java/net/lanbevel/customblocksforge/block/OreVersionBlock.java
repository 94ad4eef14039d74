/*
 * Adds no behaviour of its own; the ModBlock passes straight to VersionBlock.
 */
package net.lanbevel.customblocksforge.block;

import net.lanbevel.customblocks.block.ModBlock;

public class OreVersionBlock extends VersionBlock {

  public OreVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }
  
}
