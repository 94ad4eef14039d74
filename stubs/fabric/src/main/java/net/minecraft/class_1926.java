// Stand-in for Minecraft 1.20.2 net.minecraft.class_1926 (FoliageColors): only what the mod calls.
package net.minecraft;

public class class_1926 {
    public static int method_8341() {
        return 0x48B518;
    }
}
