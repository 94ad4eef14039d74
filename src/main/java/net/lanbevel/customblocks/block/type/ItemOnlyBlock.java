/*
 * Furniture block that differs from its parent only by reporting ItemOnlyVersionBlock as its
 * version block class.
 */
package net.lanbevel.customblocks.block.type;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;

public class ItemOnlyBlock extends FurnitureBlock {

  public ItemOnlyBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public String getVersionBlockClass() {
    return "ItemOnlyVersionBlock";
  }
}
