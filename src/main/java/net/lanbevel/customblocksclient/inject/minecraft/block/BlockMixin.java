/*
 * Mixes into class_2248 so blocks that implement VersionBlock build their own class_2680
 * instances, and exposes hardness and resistance through MinecraftBlock. The factory swap happens
 * at the state-manager build call inside the constructor, so the factory is wrapped for each
 * class_2248 constructed once the mixin is applied.
 */
package net.lanbevel.customblocksclient.inject.minecraft.block;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;
import net.lanbevel.customblocksclient.block.VersionBlock;
import net.lanbevel.customblocksclient.minecraft.MinecraftBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_2248.class)
public abstract class BlockMixin extends class_4970 implements class_1935, MinecraftBlock {

  @Shadow
  public abstract class_2680 method_9564();

  public BlockMixin(class_4970.class_2251 settings) {
    super(settings);
  }

  // Lets mod blocks create their own block state instances
  @ModifyArg(method = "<init>", at = @At(
      value = "INVOKE",
      target = "Lnet/minecraft/state/StateManager$Builder;build(Ljava/util/function/Function;Lnet/minecraft/state/StateManager$Factory;)Lnet/minecraft/state/StateManager;"
  ), index = 1)
  private class_2689.class_2691<class_2248, class_2680> modifyStateDefinitionFactory(class_2689.class_2691<class_2248, class_2680> factory) {
    // The wrapper decides per block when states are created: VersionBlock instances delegate to
    // createBlockState, and all other blocks fall through to the original factory unchanged.
    return (block, properties, propertyMap) -> {
      if (block instanceof VersionBlock) {
        return ((VersionBlock) block).createBlockState(properties, propertyMap);
      }
      return factory.create(block, properties, propertyMap);
    };
  }

  @Override
  public float getBlockHardness() {
    // Hardness is read from the default state, passing null for both arguments of method_26214.
    return method_9564().method_26214(null, null);
  }

  @Override
  public float getBlockResistance() {
    // Resistance comes straight from the inherited field_23160 rather than from any state.
    return field_23160;
  }
}
