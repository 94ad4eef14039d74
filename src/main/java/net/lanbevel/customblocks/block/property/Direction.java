package net.lanbevel.customblocks.block.property;

/**
 * A horizontal direction; the ordinal is the legacy metadata value.
 */
public enum Direction implements IStringSerializable {
  SOUTH(Axis.Z),
  WEST(Axis.X),
  NORTH(Axis.Z),
  EAST(Axis.X);

  private final Axis axis;

  Direction(Axis axis) {
    this.axis = axis;
  }

  public String getName() {
    return name().toLowerCase();
  }

  public Axis getAxis() {
    return axis;
  }

  /**
   * The next direction clockwise, seen from above.
   */
  public Direction rotateY() {
    return values()[(ordinal() + 1) % 4];
  }

  public Direction rotateYCCW() {
    return values()[(ordinal() + 3) % 4];
  }

  public Direction getOpposite() {
    return values()[(ordinal() + 2) % 4];
  }

  public enum Axis {
    X,
    Z
  }
}
