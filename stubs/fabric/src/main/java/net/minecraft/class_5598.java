// Stand-in for Minecraft 1.20.2 net.minecraft.class_5598 (SkullBlockEntityModel).
package net.minecraft;

public abstract class class_5598 extends class_3879 {
    public abstract void method_2821(float animationProgress, float yaw, float pitch);
}
