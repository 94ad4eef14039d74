/*
 * Wraps a file-based resource pack so that each stream it finds is passed through a
 * ResourceRewriter, and locations the file lacks can still be served as virtual resources from
 * that same rewriter.
 */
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
  public boolean func_110589_b(ResourceLocation location) {
    // A location counts as present if either the pack file or the rewriter can supply it.
    return super.func_110589_b(location) || resourceRewriter.existsVirtualResource(location);
  }

  @Override
  public InputStream func_110590_a(ResourceLocation location) {
    try {
      InputStream rawInputStream = super.func_110590_a(location);

      if (rawInputStream != null) {
        return resourceRewriter.rewriteInputStream(
            location, rawInputStream);
      }
    } catch (IOException ignored) {
    }

    // Reached when the file yields null or reading it throws an IOException, so a virtual resource
    // also covers entries the file could not read.
    if (resourceRewriter.existsVirtualResource(location)) {
      return resourceRewriter.getVirtualResource(location);
    }

    // Null only when neither source supplies the location.
    return null;
  }
}
