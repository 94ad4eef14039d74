/*
 * Fence variant of VersionBlock that only forwards its ModBlock to the parent.
 */
package net.lanbevel.customblocksforge.block;

import net.lanbevel.customblocks.block.ModBlock;

public class VersionFenceBlock extends VersionBlock {

  public VersionFenceBlock(ModBlock modBlock) {
    super(modBlock);
  }
}
