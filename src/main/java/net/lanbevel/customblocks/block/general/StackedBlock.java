/*
 * Adds no state of its own beyond FurnitureBlock; it only carries EnumLayer, four layer values
 * from ONE to FOUR that serialize as their lowercase names.
 */
package net.lanbevel.customblocks.block.general;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.property.IStringSerializable;

/**
 * A block made of stacked layers; its layer values back StateProperties.LAYERS.
 */
public class StackedBlock extends FurnitureBlock {

  public StackedBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  public enum EnumLayer implements IStringSerializable {
    ONE,
    TWO,
    THREE,
    FOUR;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
