/*
 * Mixin applied to World that makes it implement the core's MinecraftBlockAccess, answering core
 * block-state lookups through World's own state getter.
 */
package net.lanbevel.customblocksforge.injection.mixins.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(World.class)
public abstract class MixinWorld implements MinecraftBlockAccess {

  @Shadow
  public abstract IBlockState func_180495_p(BlockPos pos);

  @Override
  public MinecraftBlockState getBlockStateAt(MinecraftBlockPosition blockPosition) {
    // The position passed in must be a BlockPos at runtime, and the state returned must implement
    // MinecraftBlockState. Otherwise a cast throws ClassCastException.
    return (MinecraftBlockState) func_180495_p((BlockPos) blockPosition);
  }
}
