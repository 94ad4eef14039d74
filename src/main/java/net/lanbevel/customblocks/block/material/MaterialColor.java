/*
 * Registers each map colour constant under its name as it is built, so getMaterialColor can find
 * one by a string such as "STONE".
 */
package net.lanbevel.customblocks.block.material;

import java.util.HashMap;
import java.util.Map;

/**
 * A map colour; colorIndex is Minecraft's map colour id.
 */
public class MaterialColor {
  /**
   * Declared before the constants so that the map exists when their constructors add to it.
   */
  private static final Map<String, MaterialColor> BY_NAME = new HashMap<>();

  public static final MaterialColor AIR = new MaterialColor("AIR", 0);
  public static final MaterialColor SAND = new MaterialColor("SAND", 2);
  public static final MaterialColor IRON = new MaterialColor("IRON", 6);
  public static final MaterialColor FOLIAGE = new MaterialColor("FOLIAGE", 7);
  public static final MaterialColor SNOW = new MaterialColor("SNOW", 8);
  public static final MaterialColor DIRT = new MaterialColor("DIRT", 10);
  public static final MaterialColor STONE = new MaterialColor("STONE", 11);
  public static final MaterialColor WOOD = new MaterialColor("WOOD", 13);
  public static final MaterialColor ADOBE = new MaterialColor("ADOBE", 15);
  public static final MaterialColor BROWN = new MaterialColor("BROWN", 26);
  public static final MaterialColor GOLD = new MaterialColor("GOLD", 30);
  public static final MaterialColor OBSIDIAN = new MaterialColor("OBSIDIAN", 34);

  /**
   * Shared by several materials; for example, WOOD and WOOD_ORIGINAL both use index 13.
   */
  public final int colorIndex;

  private MaterialColor(String name, int colorIndex) {
    this.colorIndex = colorIndex;
    BY_NAME.put(name, this);
  }

  public static MaterialColor getMaterialColor(String name) {
    // Returns null for a name that has no constant; the names are case-sensitive.
    return BY_NAME.get(name);
  }
}
