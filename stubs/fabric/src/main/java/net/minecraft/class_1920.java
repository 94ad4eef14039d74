// Stand-in for Minecraft 1.20.2 net.minecraft.class_1920 (BlockRenderView).
package net.minecraft;

public interface class_1920 extends class_1922 {
}
