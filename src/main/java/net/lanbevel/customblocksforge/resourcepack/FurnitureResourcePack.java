package net.lanbevel.customblocksforge.resourcepack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.resources.FileResourcePack;
import net.minecraft.util.ResourceLocation;

public class FurnitureResourcePack extends FileResourcePack {

  private final ResourceRewriter resourceRewriter = new ResourceRewriter();

  public FurnitureResourcePack(File resourcePackFile) {
    super(resourcePackFile);
  }

  @Override
  public boolean func_110589_b(ResourceLocation resourcelocation) {
    return super.func_110589_b(resourcelocation) || resourceRewriter.existsVirtualResource(resourcelocation);
  }

  @Override
  public InputStream func_110590_a(ResourceLocation resourcelocation) {
    try {
      InputStream rawInputStream = super.func_110590_a(resourcelocation);

      if (rawInputStream != null) {
        return resourceRewriter.rewriteInputStream(
            resourcelocation, rawInputStream);
      }
    } catch (IOException ignored) {
    }

    if (resourceRewriter.existsVirtualResource(resourcelocation)) {
      return resourceRewriter.getVirtualResource(resourcelocation);
    }

    return null;
  }
}
