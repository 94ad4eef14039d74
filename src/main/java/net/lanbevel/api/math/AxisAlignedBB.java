/*
 * Holds a box as six public final doubles, stored as given by the constructor; toString prints the
 * min corner, an arrow, then the max corner.
 */
package net.lanbevel.api.math;

/**
 * An immutable box in block units (0 to 1 spans one block).
 */
public class AxisAlignedBB {
  public final double minX, minY, minZ, maxX, maxY, maxZ;

  public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    this.minX = minX;
    this.minY = minY;
    this.minZ = minZ;
    this.maxX = maxX;
    this.maxY = maxY;
    this.maxZ = maxZ;
  }

  @Override
  public String toString() {
    return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
  }
}
