/*
 * Beam colours: sixteen named colours followed by DEFAULT and RAINBOW.
 */
package net.lanbevel.customblocks.block.special;

public enum BeaconColor {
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
  DEFAULT,
  RAINBOW
}
