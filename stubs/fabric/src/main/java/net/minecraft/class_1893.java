// Stand-in for Minecraft 1.20.2 net.minecraft.class_1893 (Enchantments): only what the mod calls.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9099 = new class_1887("silk_touch") {
    };
}
