/*
 * Six-way facing enum carrying a lowercase name, an axis and a horizontal index, with helpers for
 * turning about the vertical axis and finding the opposite face; UP and DOWN keep their facing
 * under either turn.
 */
package net.lanbevel.customblocks.block.property;

public enum EnumDirection implements IStringSerializable {

  /**
   * Horizontal indices run SOUTH 0, WEST 1, NORTH 2, EAST 3, so a clockwise step with rotateY adds
   * one and wraps from 3 back to 0; UP and DOWN share 0.
   */
  NORTH("north", EnumDirection.Axis.Z, 2),
  SOUTH("south", EnumDirection.Axis.Z, 0),
  WEST("west", EnumDirection.Axis.X, 1),
  EAST("east", EnumDirection.Axis.X, 3),
  UP("up", EnumDirection.Axis.Y, 0),
  DOWN("down", EnumDirection.Axis.Y, 0);

  private final String name;
  private final EnumDirection.Axis axis;
  private final int horizontalIndex;

  /**
   * Offsets the ordinal by two, so NORTH gives 2 and DOWN gives 7.
   */
  public int getIndex() {
    return this.ordinal() + 2;
  }

  /**
   * Reverses getIndex for indexes 2 through 7: index 7 gives 7 % 8 = 7, minus 2 is ordinal 5,
   * which is DOWN.
   */
  public static EnumDirection getFront(int index) {
    return values()[Math.abs(index%(values().length+2)) - 2];
  }

  public EnumDirection rotateY() {
    switch(this) {
      case NORTH:
        return EAST;
      case SOUTH:
        return WEST;
      case WEST:
        return NORTH;
      case EAST:
        return SOUTH;
      case UP:
      case DOWN:
        return this;
      default:
        throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
    }
  }

  public EnumDirection rotateYCCW() {
    switch(this) {
      case NORTH:
        return WEST;
      case SOUTH:
        return EAST;
      case WEST:
        return SOUTH;
      case EAST:
        return NORTH;
      case UP:
      case DOWN:
        return this;
      default:
        throw new IllegalStateException("Unable to get CCW facing of " + this);
    }
  }

  public EnumDirection getOpposite() {
    switch(this) {
      case NORTH:
        return SOUTH;
      case SOUTH:
        return NORTH;
      case WEST:
        return EAST;
      case EAST:
        return WEST;
      case UP:
        return DOWN;
      case DOWN:
        return UP;
      default:
        throw new IllegalStateException("Unable to get opposite of " + this);
    }
  }

  private EnumDirection(String name, EnumDirection.Axis axis, int horizontalIndex) {
    this.name = name;
    this.axis = axis;
    this.horizontalIndex = horizontalIndex;
  }

  public String getName() {
    return this.name;
  }

  public EnumDirection.Axis getAxis() {
    return this.axis;
  }

  public int getHorizontalIndex() {
    return this.horizontalIndex;
  }

  /**
   * Axis names come from toString, so they are the uppercase constant names X, Y and Z.
   */
  public enum Axis {
    X,
    Y,
    Z;

    public String getName() {
      return this.toString();
    }
  }
}
