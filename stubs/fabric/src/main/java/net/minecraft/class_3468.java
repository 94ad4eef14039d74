// Stand-in for Minecraft 1.20.2 net.minecraft.class_3468 (Stats): only what the mod calls.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15416 = new class_2960("minecraft", "interact_with_beacon");
    public static final class_3448<class_2248> field_15427 = new class_3448<>();
}
