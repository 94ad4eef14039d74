/*
 * Supplies item models for cb items that have a registered block but no item model of their own.
 * When model loading reaches its map lookup for a cb:item/ id, the injection checks the shadowed
 * model map and looks the block up in ModBlocks. It then returns a parsed model whose parent is
 * that block's model.
 */
package net.lanbevel.customblocksclient.inject.minecraft.client.render.model;

import java.util.Map;

import net.minecraft.class_1088;
import net.minecraft.class_2960;
import net.minecraft.class_7654;
import net.minecraft.class_793;
import net.lanbevel.customblocks.ModBlocks;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1088.class)
public class ModelLoaderMixin {

  @Shadow
  @Final
  public static class_7654 field_40570;
  @Shadow
  @Final
  private Map<class_2960, class_793> field_40567;

  @Inject(method = "loadModelFromJson", at = @At(
      value = "INVOKE",
      target = "Ljava/util/Map;get(Ljava/lang/Object;)Ljava/lang/Object;"
  ), cancellable = true)
  public void injectModelFromJson(class_2960 id, CallbackInfoReturnable<class_793> cir) {
    // For cb:item/oak_chair the map key becomes cb:models/item/oak_chair.json, the block key
    // becomes cb:oak_chair, and the parent becomes cb:block/oak_chair. Note that replace removes
    // every occurrence of item/, not only the prefix.
    if (id.method_12836().equals("cb") && id.method_12832().startsWith("item/")) {
      class_2960 identifier = new class_2960(id.method_12836(),
          "models/" + id.method_12832() + ".json");

      class_793 existingModel = this.field_40567.get(identifier);
      // An item model that already exists takes priority, so the original lookup goes on
      // unchanged.
      if (existingModel != null) {
        return;
      }

      String blockId = "cb:" + id.method_12832().replace("item/", "");
      if (ModBlocks.getBlockByKey(blockId) == null) {
        return;
      }

      String modelJson = createItemModelJson(id.method_12832().replace("item/", ""), "block");
      if ("".equals(modelJson)) {
        return;
      }

      class_793 model = class_793.method_3430(modelJson);
      model.field_4252 = id.toString();

      cir.setReturnValue(model);
      return;
    }
  }

  private static String createItemModelJson(String id, String type) {
    // generated and handheld give one layer0 texture under cb:item/. Any type other than these and
    // block gives an empty string, which the caller treats as no model.
    if ("generated".equals(type) || "handheld".equals(type)) {
      return "{\n" + "  \"parent\": \"item/" + type + "\",\n" + "  \"textures\": {\n"
          + "    \"layer0\": \"cb:item/" + id + "\"\n" + "  }\n" + "}";
    } else if ("block".equals(type)) {
      return "{\n" + "  \"parent\": \"cb:block/" + id + "\"\n" + "}";
    }
    return "";
  }
}
