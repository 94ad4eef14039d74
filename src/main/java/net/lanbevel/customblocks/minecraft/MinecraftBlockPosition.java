/*
 * Block position abstraction that gives the neighbouring position on each of six sides, or the
 * position offset by a direction value.
 */
package net.lanbevel.customblocks.minecraft;

import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;

public interface MinecraftBlockPosition {

  MinecraftBlockPosition upPos();

  MinecraftBlockPosition downPos();

  MinecraftBlockPosition northPos();

  MinecraftBlockPosition southPos();

  MinecraftBlockPosition westPos();

  MinecraftBlockPosition eastPos();

  /**
   * The two overloads take either direction type; TripleBlock uses the Direction overload to reach
   * its side neighbours.
   */
  MinecraftBlockPosition offsetDirection(EnumDirection enumDirection);

  MinecraftBlockPosition offsetDirection(Direction direction);

}
