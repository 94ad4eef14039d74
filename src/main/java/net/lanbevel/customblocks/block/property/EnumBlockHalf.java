/*
 * Lower and upper halves, serialized as their lowercase constant names.
 */
package net.lanbevel.customblocks.block.property;

public enum EnumBlockHalf implements IStringSerializable {
  LOWER,
  UPPER;

  public String getName() {
    return name().toLowerCase();
  }
}
