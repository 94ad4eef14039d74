/*
 * Named integer property holding a lower and an upper bound, both stored exactly as given.
 */
package net.lanbevel.customblocks.block.property;

public class IntProperty implements ModProperty<Integer> {
  private final String name;
  private final int min;
  private final int max;

  protected IntProperty(String name, int min, int max) {
    this.name = name;
    this.min = min;
    this.max = max;
  }

  /**
   * Passes the bounds straight through without comparing them.
   */
  public static IntProperty create(String name, int min, int max) {
    return new IntProperty(name, min, max);
  }

  public String getName() {
    return name;
  }

  public int getMin() {
    return min;
  }

  public int getMax() {
    return max;
  }
}
