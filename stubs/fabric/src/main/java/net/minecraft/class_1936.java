// Stand-in for Minecraft 1.20.2 net.minecraft.class_1936 (WorldAccess). The defaults drop what they are handed;
// class_1937 keeps it (scheduled ticks).
package net.minecraft;

public interface class_1936 extends class_4538, class_1945, class_1924 {
    default void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }
}
