// Stand-in for Minecraft 1.20.2 net.minecraft.class_1667 (ArrowEntity).
package net.minecraft;

/**
 * Arrow holding only size and position.
 */
public class class_1667 extends class_1297 {
    public class_1667(class_1937 world, double x, double y, double z) {
        super(world);
        this.width = 0.5F;
        this.height = 0.5F;
        method_5814(x, y, z);
    }
}
