/*
 * Adapts a vanilla IBlockAccess, such as a chunk cache, to the MinecraftBlockAccess interface by
 * answering state queries from it.
 */
package net.lanbevel.customblocksforge.optifine;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class OptifineBlockAccess implements MinecraftBlockAccess {

  private final IBlockAccess chunkCache;

  public OptifineBlockAccess(IBlockAccess chunkCache) {
    this.chunkCache = chunkCache;
  }

  @Override
  public MinecraftBlockState getBlockStateAt(MinecraftBlockPosition blockPosition) {
    // Both casts assume the position and the returned state also implement the other type;
    // otherwise a ClassCastException is thrown.
    return (MinecraftBlockState) this.chunkCache.func_180495_p((BlockPos) blockPosition);
  }
}
