/*
 * Enum state property named axis whose allowed values are every Axis constant, in declaration
 * order.
 */
package net.lanbevel.customblocks.block.property;

import java.util.Arrays;

public class AxisProperty extends EnumProperty<Axis> {

  protected AxisProperty() {
    super("axis", Axis.class, Arrays.asList(Axis.values()));
  }

  public static AxisProperty create() {
    return new AxisProperty();
  }

}
