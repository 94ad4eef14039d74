/*
 * Enum state property named facing that allows every Direction constant, built through the static
 * factory.
 */
package net.lanbevel.customblocks.block.property;

import java.util.Arrays;

public class DirectionProperty extends EnumProperty<Direction> {

  protected DirectionProperty() {
    super("facing", Direction.class, Arrays.asList(Direction.values()));
  }

  public static DirectionProperty create() {
    return new DirectionProperty();
  }

}
