// Stand-in for Minecraft 1.20.2 net.minecraft.class_3218 (ServerWorld): a server-side class_1937.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }
}
