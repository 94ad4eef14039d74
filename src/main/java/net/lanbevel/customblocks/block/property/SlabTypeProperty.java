/*
 * Enum state property named type whose allowed values are every SlabBlock.SlabType constant,
 * normally obtained through the static factory.
 */
package net.lanbevel.customblocks.block.property;

import java.util.Arrays;

import net.lanbevel.customblocks.block.general.SlabBlock;

public class SlabTypeProperty extends EnumProperty<SlabBlock.SlabType> {

  protected SlabTypeProperty() {
    super("type", SlabBlock.SlabType.class, Arrays.asList(SlabBlock.SlabType.values()));
  }

  public static SlabTypeProperty create() {
    return new SlabTypeProperty();
  }

}
