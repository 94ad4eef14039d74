/*
 * Furniture block with no overrides, which several of the special and typed blocks here extend.
 */
package net.lanbevel.customblocks.block.type;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;

public class DefaultBlock extends FurnitureBlock {

  public DefaultBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }
}
