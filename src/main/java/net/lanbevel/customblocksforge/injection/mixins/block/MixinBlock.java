/*
 * Replaces the body of Block.canPlaceBlockAt with a check on the block that already occupies the
 * target position.
 */
package net.lanbevel.customblocksforge.injection.mixins.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocksforge.abstraction.MinecraftBlock;
import net.lanbevel.customblocksforge.block.ReplaceableBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Block.class)
public abstract class MixinBlock implements MinecraftBlock {

  @Inject(method = "canPlaceBlockAt", at = @At("HEAD"), cancellable = true)
  private void injectCanPlaceBlockAt(
      World worldIn, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
    // The return value is set at HEAD of a cancellable injection, so the original body never runs.
    // The result is true when the existing block is a ReplaceableBlock, and otherwise it is
    // whatever func_76222_j() reports for that block's material in that state.
    IBlockState blockState = worldIn.func_180495_p(pos);
    cir.setReturnValue(
        blockState.func_177230_c() instanceof ReplaceableBlock
            || blockState.func_177230_c().func_149688_o(blockState).func_76222_j());
  }
}
