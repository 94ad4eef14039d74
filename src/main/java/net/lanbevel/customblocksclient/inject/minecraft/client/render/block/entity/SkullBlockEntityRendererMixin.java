/*
 * Replaces the skull renderer's drawing with a mini statue model for blocks of type
 * MiniStatueVersionBlock and leaves every other block to the original renderer. The model is built
 * once per renderer, when its constructor returns. The render injection reads that model, works
 * out the yaw from the block's rotation property, picks a render layer, and passes all of it to
 * renderMiniStatue.
 */
package net.lanbevel.customblocksclient.inject.minecraft.client.render.block.entity;

import net.minecraft.class_1921;
import net.minecraft.class_2484;
import net.minecraft.class_2631;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5598;
import net.minecraft.class_5614;
import net.minecraft.class_836;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.block.MiniStatueVersionBlock;
import net.lanbevel.customblocksclient.render.MiniStatueBlockEntityModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_836.class)
public class SkullBlockEntityRendererMixin {

  /**
   * Set once at the end of the constructor and reused for every mini statue this renderer draws.
   */
  private MiniStatueBlockEntityModel miniStatueBlockModel;

  /**
   * @reason Add model to the mini statue
   */
  @Inject(method = "<init>", at = @At("RETURN"))
  public void injectConstructor(class_5614.class_5615 ctx, CallbackInfo ci) {
    this.miniStatueBlockModel = new MiniStatueBlockEntityModel(
        MiniStatueBlockEntityModel.getTexturedModelData().method_32109());
  }

  /**
   * @reason Render a model on the mini statue
   */
  @Inject(method = "Lnet/minecraft/client/render/block/entity/SkullBlockEntityRenderer;render(Lnet/minecraft/block/entity/SkullBlockEntity;FLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;II)V", at = @At("HEAD"), cancellable = true)
  public void injectRender(class_2631 skullBlockEntity, float tickDelta, class_4587 matrixStack,
      class_4597 vertexConsumerProvider, int light, int overlay, CallbackInfo ci) {

    class_2680 blockState = skullBlockEntity.method_11010();
    // Returning without cancelling lets the original render run for all other blocks.
    if (!(blockState.method_26204() instanceof MiniStatueVersionBlock)) {
      return;
    }

    // Cancelling skips the whole original render for mini statues.
    ci.cancel();

    float animationProgress = skullBlockEntity.method_47588(tickDelta);

    // This cast works only if the block state implements MinecraftBlockState.
    MinecraftBlockState mcState = (MinecraftBlockState) blockState;
    int rotation = mcState.getStateValue(StateProperties.ROTATION);
    // Each rotation step adds 22.5 to the yaw, so a value of 4 gives 90.
    float yaw = 22.5f * rotation;

    class_1921 renderLayer = class_836.method_3578(class_2484.class_2486.field_11510,
        skullBlockEntity.method_11334());

    renderMiniStatue(yaw, animationProgress, matrixStack, vertexConsumerProvider, light,
        this.miniStatueBlockModel, renderLayer);
  }

  private static void renderMiniStatue(
      float yaw,
      float animationProgress,
      class_4587 matrices,
      class_4597 vertexConsumers,
      int light,
      class_5598 model,
      class_1921 renderLayer
  ) {

    // Pushes a matrix entry that the pop at the end removes, so the translation and scale below
    // don't carry over into later rendering.
    matrices.method_22903();
    matrices.method_22904(0.5D, 0.0D, 0.5D);
    // The negative X and Y mirror the model on both axes, and Y is also doubled in size.
    matrices.method_22905(-1, -2.0f, 1f);

    class_4588 vertexConsumer = vertexConsumers.getBuffer(renderLayer);
    // Sets the model angles before it is drawn, with the third angle fixed at zero.
    model.method_2821(animationProgress, yaw, 0.0F);
    model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F,
        1.0F);
    matrices.method_22909();
  }
}
