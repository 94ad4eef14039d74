/*
 * Enum state property named facing whose allowed values are all six EnumDirection constants,
 * including UP and DOWN.
 */
package net.lanbevel.customblocks.block.property;

import java.util.Arrays;

public class EnumDirectionProperty extends EnumProperty<EnumDirection> {

  protected EnumDirectionProperty() {
    super("facing", EnumDirection.class, Arrays.asList(EnumDirection.values()));
  }

  public static EnumDirectionProperty create() {
    return new EnumDirectionProperty();
  }

}
