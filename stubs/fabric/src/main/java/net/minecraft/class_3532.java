// Stand-in for Minecraft 1.20.2 net.minecraft.class_3532 (MathHelper): only what the mod calls.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static long method_15371(int x, int y, int z) {
        long h = x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ z * 0x165667B19E3779F9L;
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        return h ^ h >>> 33;
    }
}
