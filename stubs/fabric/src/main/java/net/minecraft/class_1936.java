// Stand-in for Minecraft 1.20.2 net.minecraft.class_1936 (WorldAccess). The defaults drop what they are handed;
// class_1937 keeps it (events, scheduled ticks, neighbour updates).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_4538, class_1945, class_1924 {
    default void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    default void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
    }

    default void method_8408(class_2338 pos, class_2248 block) {
    }

    default void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data) {
    }

    default void method_33596(@Nullable class_1297 entity, class_5712 event, class_2338 pos) {
    }

    default void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }
}
