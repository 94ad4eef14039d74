/*
 * Shared enum properties named half, shape and type, each built from every constant of its enum.
 * Every value serializes as its lowercase constant name.
 */
package net.lanbevel.customblocks.block.property;

/**
 * Properties of vanilla stairs and slabs, written onto replacement states.
 */
public class CommonProperties {
  public static final EnumProperty<HalfPropertyEnum> HALF = EnumProperty.create("half", HalfPropertyEnum.class);
  public static final EnumProperty<ShapePropertyEnum> STAIRS_SHAPE = EnumProperty.create("shape", ShapePropertyEnum.class);
  public static final EnumProperty<SlabTypePropertyEnum> SLAB_TYPE = EnumProperty.create("type", SlabTypePropertyEnum.class);

  public enum HalfPropertyEnum implements IStringSerializable {
    TOP,
    BOTTOM;

    public String getName() {
      return name().toLowerCase();
    }
  }

  /**
   * Underscores survive the lowercasing, so INNER_LEFT serializes as inner_left.
   */
  public enum ShapePropertyEnum implements IStringSerializable {
    STRAIGHT,
    INNER_LEFT,
    INNER_RIGHT,
    OUTER_LEFT,
    OUTER_RIGHT;

    public String getName() {
      return name().toLowerCase();
    }
  }

  /**
   * Same as HalfPropertyEnum plus DOUBLE, so this separate enum has three values instead of two.
   */
  public enum SlabTypePropertyEnum implements IStringSerializable {
    TOP,
    BOTTOM,
    DOUBLE;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
