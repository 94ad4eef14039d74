/*
 * Lets more blocks be registered as valid for a block entity type after the type is built, and
 * makes the type's support check accept them.
 */
package net.lanbevel.customblocksclient.inject.minecraft.block.entity;

import com.google.common.collect.ImmutableCollection;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.lanbevel.customblocksclient.minecraft.ModBlockValidator;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2591.class)
public class BlockEntityTypeMixin implements ModBlockValidator {

  @Shadow
  @Final
  private Set<class_2248> field_19315;
  /**
   * Holds blocks that were added while the original set was immutable; only injectValidBlocks
   * reads it.
   */
  private final Set<class_2248> additionalValidBlocks = new HashSet<>();

  @Override
  public void updateValidBlocks(class_2248 versionBlock) {
    // Adding to a Guava immutable collection throws UnsupportedOperationException, so such a set
    // is left as it is and the block goes into the side set. A duplicate add changes neither set.
    if (this.field_19315 instanceof ImmutableCollection) {
      this.additionalValidBlocks.add(versionBlock);
    } else {
      this.field_19315.add(versionBlock);
    }
  }

  @Inject(method = "Lnet/minecraft/block/entity/BlockEntityType;supports(Lnet/minecraft/block/BlockState;)Z", at = @At("RETURN"), cancellable = true)
  public void injectValidBlocks(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
    // Only a false result is turned into true, so blocks the original check already accepts are
    // not affected.
    if (!cir.getReturnValue() && this.additionalValidBlocks.contains(state.method_26204())) {
      cir.setReturnValue(true);
    }
  }
}
