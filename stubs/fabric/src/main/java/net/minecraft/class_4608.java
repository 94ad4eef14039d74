// Stand-in for Minecraft 1.20.2 net.minecraft.class_4608 (OverlayTexture): only what the mod calls.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
