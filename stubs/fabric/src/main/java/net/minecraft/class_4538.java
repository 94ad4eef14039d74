// Stand-in for Minecraft 1.20.2 net.minecraft.class_4538 (WorldView): only what the mod calls.
package net.minecraft;

public interface class_4538 extends class_1920, class_8235 {
    boolean method_8608();

    default boolean method_22351(class_2338 pos) {
        return method_8316(pos).method_39360(class_3612.field_15910);
    }
}
