// Stand-in for Minecraft 1.20.2 net.minecraft.class_4588 (VertexConsumer): only used as a type by the mod.
package net.minecraft;

public interface class_4588 {
}
