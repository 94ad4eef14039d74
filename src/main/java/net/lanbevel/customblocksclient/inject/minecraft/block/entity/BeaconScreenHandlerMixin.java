/*
 * Keeps the screen handler usable for BeaconVersionBlock blocks as well as for
 * class_2246.field_10327, by widening the usability check it overrides.
 */
package net.lanbevel.customblocksclient.inject.minecraft.block.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1704;
import net.minecraft.class_2246;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.lanbevel.customblocksclient.block.BeaconVersionBlock;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1704.class)
public abstract class BeaconScreenHandlerMixin extends class_1703 {

  @Shadow
  @Final
  private class_3914 field_17289;

  protected BeaconScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
    super(type, syncId);
  }

  @Override
  public boolean method_7597(class_1657 player) {
    // Runs in the handler's context with true as the default result. A block at (10, 64, -3) is
    // measured from its centre (10.5, 64.5, -2.5), and the value returned must be at most 64.
    boolean isModBeacon = this.field_17289.method_17396((world, blockPos) -> {
      if (world.method_8320(blockPos).method_26204() instanceof BeaconVersionBlock) {
        return player.method_5649((double) blockPos.method_10263() + 0.5D,
            (double) blockPos.method_10264() + 0.5D,
            (double) blockPos.method_10260() + 0.5D) <= 64.0D;
      } else {
        return false;
      }
    }, true);
    // Passing either check is enough, and the custom check has already run whatever the default
    // check returns.
    return method_17695(this.field_17289, player, class_2246.field_10327) || isModBeacon;
  }
}
