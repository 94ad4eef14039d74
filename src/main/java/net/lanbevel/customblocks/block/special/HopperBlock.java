/*
 * Hopper variant of the default block that adds no state properties of its own and differs from
 * its parent only in the version block class name it reports.
 */
package net.lanbevel.customblocks.block.special;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.type.DefaultBlock;

public class HopperBlock extends DefaultBlock {
  public HopperBlock(BlockProperties properties) {
    super(properties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
  }

  @Override
  public String getVersionBlockClass() {
    return "HopperVersionBlock";
  }
}
