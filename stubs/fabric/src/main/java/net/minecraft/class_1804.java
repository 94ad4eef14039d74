// Stand-in for Minecraft 1.20.2 net.minecraft.class_1804 (LeadItem): no mobs exist here, so none get attached.
package net.minecraft;

public class class_1804 extends class_1792 {
    public class_1804(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_1269 method_7994(class_1657 player, class_1937 world, class_2338 pos) {
        return class_1269.field_5811;
    }
}
