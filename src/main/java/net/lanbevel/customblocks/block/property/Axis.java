/*
 * Three axis values, each serialized as its lowercase constant name.
 */
package net.lanbevel.customblocks.block.property;

public enum Axis implements IStringSerializable {
  X,
  Y,
  Z;

  public String getName() {
    return name().toLowerCase();
  }
}
