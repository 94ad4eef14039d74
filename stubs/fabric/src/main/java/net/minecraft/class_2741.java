// Stand-in for Minecraft 1.20.2 net.minecraft.class_2741 (Properties): only what the mod calls.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2753 field_12481 = new class_2753("facing",
        class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
    public static final class_2758 field_12532 = class_2758.method_11867("rotation", 0, 15);
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);
}
