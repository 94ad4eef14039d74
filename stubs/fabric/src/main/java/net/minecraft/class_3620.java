// Stand-in for Minecraft 1.20.2 net.minecraft.class_3620 (MapColor): one instance per colour id 0..63.
package net.minecraft;

public class class_3620 {
    private static final class_3620[] COLORS = new class_3620[64];
    public static synchronized class_3620 method_38479(int id) {
        int i = id >= 0 && id < COLORS.length ? id : 0;
        if (COLORS[i] == null) COLORS[i] = new class_3620();
        return COLORS[i];
    }
}
