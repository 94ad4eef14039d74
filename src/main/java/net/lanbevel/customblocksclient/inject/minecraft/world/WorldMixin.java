/*
 * Gives the world class the same MinecraftBlockAccess lookup that ChunkRegionMixin adds.
 */
package net.lanbevel.customblocksclient.inject.minecraft.world;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1937.class)
public abstract class WorldMixin implements class_1936, AutoCloseable, MinecraftBlockAccess {

  @Override
  public MinecraftBlockState getBlockStateAt(MinecraftBlockPosition blockPosition) {
    // The position and state casts follow the same rule as in ChunkRegionMixin.
    return (MinecraftBlockState) this.method_8320((class_2338) blockPosition);
  }
}
