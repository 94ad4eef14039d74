/*
 * Boolean property preset with the name waterlogged, built through its static factory.
 */
package net.lanbevel.customblocks.block.property;

public class WaterloggedProperty extends BoolProperty {

  protected WaterloggedProperty() {
    super("waterlogged");
  }

  public static WaterloggedProperty create() {
    return new WaterloggedProperty();
  }

}
