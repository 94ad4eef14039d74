/*
 * Enum state property over all WallHeight constants whose name is the side passed in, so a
 * separate instance can be created for each wall side.
 */
package net.lanbevel.customblocks.block.property;

import java.util.Arrays;

import net.lanbevel.customblocks.block.general.WallBlock;

public class WallHeightProperty extends EnumProperty<WallBlock.WallHeight> {

  protected WallHeightProperty(String side) {
    super(
        side,
        WallBlock.WallHeight.class,
        Arrays.asList(WallBlock.WallHeight.class.getEnumConstants()));
  }

  public static WallHeightProperty create(String side) {
    return new WallHeightProperty(side);
  }

}
