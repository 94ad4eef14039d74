// Stand-in for Minecraft 1.20.2 net.minecraft.class_1163 (BiomeColors): a fixed plains grass colour, no biomes.
package net.minecraft;

public class class_1163 {
    public static int method_4962(class_1920 world, class_2338 pos) {
        return 0x91BD59;
    }
}
