// Stand-in for Minecraft 1.20.2 net.minecraft.class_1542 (ItemEntity), implied by class_2248.method_9577: a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        this.width = 0.25F;
        this.height = 0.25F;
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() {
        return stack;
    }
}
