/*
 * World access interface whose only operation looks up the block state at a position.
 */
package net.lanbevel.customblocks.minecraft;

public interface MinecraftBlockAccess {

  MinecraftBlockState getBlockStateAt(MinecraftBlockPosition blockPosition);

}
