/*
 * Hooks two static stair checks of class_2510 so vanilla stairs react to neighbouring
 * StairsVersionBlock stairs. Both injections run at return and only replace a result. The shape
 * hook acts only when vanilla returned field_12710, and the orientation hook acts only when
 * vanilla returned true. Mod neighbours are read through MinecraftBlockState via
 * FurnitureHorizontalBlock.DIRECTION and StairsBlock.HALF, then compared with the vanilla state's
 * field_11571 and field_11572 values.
 */
package net.lanbevel.customblocksclient.inject.minecraft.block.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2778;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.general.StairsBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.block.StairsVersionBlock;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2510.class)
public abstract class StairsBlockMixin {

  /**
   * Shadow stub for the static helper on class_2510; Mixin binds calls to the real method, so this
   * false body is not what callers get.
   */
  @Shadow
  protected static boolean method_10678(class_2680 state, class_1922 world, class_2338 pos,
      class_2350 dir) {
    return false;
  }

  // Lets vanilla stairs form corners with neighbouring mod stairs
  @Inject(method = "Lnet/minecraft/block/StairsBlock;getStairShape(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/BlockView;Lnet/minecraft/util/math/BlockPos;)Lnet/minecraft/block/enums/StairShape;", at = @At("RETURN"), cancellable = true)
  private static void injectStairsShape(class_2680 state, class_1922 world, class_2338 pos, CallbackInfoReturnable<class_2778> cir) {
    // Only a field_12710 result is reconsidered; every other vanilla shape is returned unchanged.
    if(cir.getReturnValue() != class_2778.field_12710) return;

    class_2350 direction = state.method_11654(class_2510.field_11571);

    // The front neighbour is checked first; when it sets a shape the method returns, so the back
    // neighbour is consulted only if the front gives none.
    class_2680 frontBlockState = world.method_8320(pos.method_10093(direction));
    if(frontBlockState.method_26204() instanceof StairsVersionBlock) {
      MinecraftBlockState mcFrontBlockState = (MinecraftBlockState) frontBlockState;
      class_2350 frontDirection = (class_2350) ModPropertyConverter.convertModValueToMinecraft(
          mcFrontBlockState.getStateValue(FurnitureHorizontalBlock.DIRECTION));

      // A join needs the neighbour facing on a different axis, the same half, and method_10678
      // passing for the side opposite the neighbour's facing.
      if(frontDirection.method_10166() != direction.method_10166() && isSameHalf(state, mcFrontBlockState) && method_10678(state, world, pos, frontDirection.method_10153())) {
        // Of the two perpendicular facings, the one equal to direction.method_10160() gives
        // field_12708 and the other gives field_12709.
        if(frontDirection == direction.method_10160()) {
          cir.setReturnValue(class_2778.field_12708);
          return;
        }

        cir.setReturnValue(class_2778.field_12709);
        return;
      }
    }

    // The back neighbour sits opposite direction; unlike the front case, method_10678 is called
    // with backDirection itself rather than its opposite.
    class_2680 backBlockState = world.method_8320(pos.method_10093(direction.method_10153()));
    if(backBlockState.method_26204() instanceof StairsVersionBlock) {
      MinecraftBlockState mcBackBlockState = (MinecraftBlockState) backBlockState;
      class_2350 backDirection = (class_2350) ModPropertyConverter.convertModValueToMinecraft(mcBackBlockState.getStateValue(FurnitureHorizontalBlock.DIRECTION));

      if(backDirection.method_10166() != direction.method_10166() && isSameHalf(state, mcBackBlockState) && method_10678(state, world, pos, backDirection)) {
        // Same perpendicular split as the front case, giving field_12712 or field_12713; the last
        // call needs no return because the method ends there.
        if(backDirection == direction.method_10160()) {
          cir.setReturnValue(class_2778.field_12712);
          return;
        }
        cir.setReturnValue(class_2778.field_12713);
      }
    }
  }

  @Inject(method = "Lnet/minecraft/block/StairsBlock;isDifferentOrientation(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/BlockView;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/math/Direction;)Z", at = @At("RETURN"), cancellable = true)
  private static void injectIsDifferentOrientation(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir, CallbackInfoReturnable<Boolean> cir) {
    // A false vanilla result is never overridden; only true can be turned into false.
    if(!cir.getReturnValue()){
      return;
    }

    // Only a StairsVersionBlock on side dir can change the answer.
    class_2680 blockState = world.method_8320(pos.method_10093(dir));
    if(!(blockState.method_26204() instanceof StairsVersionBlock)){
      return;
    }

    MinecraftBlockState mcBlockState = (MinecraftBlockState) blockState;
    // Facings are compared through name() instead of being converted; equal facing plus equal half
    // makes the mod neighbour count as the same orientation, so the result becomes false.
    if(mcBlockState.getStateValue(FurnitureHorizontalBlock.DIRECTION).name().equals(state.method_11654(class_2510.field_11571).name())
        && isSameHalf(state, mcBlockState)){
      cir.setReturnValue(false);
    }
  }

  /**
   * Compares the mod stairs' StairsBlock.HALF with the vanilla state's field_11572 by enum name;
   * both shape cases and the orientation check require this match.
   */
  private static boolean isSameHalf(class_2680 state, MinecraftBlockState modStairs) {
    return modStairs.getStateValue(StairsBlock.HALF).name().equals(state.method_11654(class_2510.field_11572).name());
  }

}
