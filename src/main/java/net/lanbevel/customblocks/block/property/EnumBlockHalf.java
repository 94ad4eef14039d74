package net.lanbevel.customblocks.block.property;

public enum EnumBlockHalf implements IStringSerializable {
  UPPER,
  LOWER;

  public String getName() {
    return name().toLowerCase();
  }
}
