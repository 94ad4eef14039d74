// Stand-in for Minecraft 1.20.2 net.minecraft.class_4597 (VertexConsumerProvider).
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
