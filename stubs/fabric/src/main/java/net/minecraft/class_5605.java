// Stand-in for Minecraft 1.20.2 net.minecraft.class_5605 (Dilation).
package net.minecraft;

public class class_5605 {
    final float radius;

    public class_5605(float radius) {
        this.radius = radius;
    }
}
