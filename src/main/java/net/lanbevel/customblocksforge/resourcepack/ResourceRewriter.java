package net.lanbevel.customblocksforge.resourcepack;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.ResourceLocation;
import net.lanbevel.customblocks.ModBlocks;

/**
 * Fills gaps in the mod's resource pack: a cb block whose item model file is missing gets one
 * that shows the block model, {"parent":"cb:block/<block>"}. Present files pass unchanged.
 */
public class ResourceRewriter {

  private static final String ITEM_MODELS = "models/item/";

  public boolean existsVirtualResource(ResourceLocation location) {
    return getItemModelBlock(location) != null;
  }

  public InputStream getVirtualResource(ResourceLocation location) {
    String block = getItemModelBlock(location);
    if (block == null) {
      return null;
    }
    return new ByteArrayInputStream(("{\"parent\":\"cb:block/" + block + "\"}").getBytes(StandardCharsets.UTF_8));
  }

  public InputStream rewriteInputStream(ResourceLocation location, InputStream inputStream) {
    return inputStream;
  }

  /**
   * "cb:models/item/<block>.json" for an existing block gives the block's name, anything else null.
   */
  private String getItemModelBlock(ResourceLocation location) {
    String path = location.func_110623_a();
    if (!location.func_110624_b().equals("cb") || !path.startsWith(ITEM_MODELS) || !path.endsWith(".json")) {
      return null;
    }
    String block = path.substring(ITEM_MODELS.length(), path.length() - ".json".length());
    return ModBlocks.getBlockByKey("cb:" + block) != null ? block : null;
  }
}
