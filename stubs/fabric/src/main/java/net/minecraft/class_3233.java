// Stand-in for Minecraft 1.20.2 net.minecraft.class_3233 (ChunkRegion): only a mixin target for the mod.
package net.minecraft;

public abstract class class_3233 implements class_1936 {
    @Override
    public abstract class_2680 method_8320(class_2338 pos);
}
