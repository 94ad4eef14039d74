// Stand-in for Minecraft 1.12.2 net.minecraft.client.resources.IResourcePack: only what the mod calls.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    InputStream func_110590_a(ResourceLocation location) throws IOException; // getInputStream

    boolean func_110589_b(ResourceLocation location); // resourceExists

    String func_130077_b(); // getPackName
}
