/*
 * Pairs each BeaconColor with the float array that EntitySheep.func_175513_a returns for a dye
 * color, and of() finds that pair from a BeaconColor.
 */
package net.lanbevel.customblocksforge.util;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.EnumDyeColor;
import net.lanbevel.customblocks.block.special.BeaconColor;

public enum BeaconVersionColor {
  WHITE,
  ORANGE,
  MAGENTA,
  LIGHT_BLUE,
  YELLOW,
  LIME,
  PINK,
  GRAY,
  SILVER,
  CYAN,
  PURPLE,
  BLUE,
  BROWN,
  GREEN,
  RED,
  BLACK,
  /**
   * These two names have no dye of their own, so they take BLUE and BLACK; RAINBOW is told apart
   * only through isRainbow.
   */
  DEFAULT(EnumDyeColor.BLUE),
  RAINBOW(EnumDyeColor.BLACK);

  private final BeaconColor color;
  private final float[] rgbColor;

  BeaconVersionColor(EnumDyeColor color) {
    // BeaconColor must declare a constant of every name here, or valueOf throws while the enum
    // initialises.
    this.color = BeaconColor.valueOf(name());
    this.rgbColor = EntitySheep.func_175513_a(color);
  }

  BeaconVersionColor() {
    this.color = BeaconColor.valueOf(name());
    // This form also needs an EnumDyeColor of the same name, e.g. LIGHT_BLUE.
    this.rgbColor = EntitySheep.func_175513_a(EnumDyeColor.valueOf(name()));
  }

  public static BeaconVersionColor of(BeaconColor color) {
    for (BeaconVersionColor value : values()) {
      if (value.color.equals(color)) {
        return value;
      }
    }

    // A linear scan: any unmatched color, null included, gives DEFAULT.
    return DEFAULT;
  }

  public float[] getRgbColor() {
    // Returns the stored array itself, so a caller's writes are seen by every later caller.
    return rgbColor;
  }

  public boolean isRainbow() {
    return this == RAINBOW;
  }
}
