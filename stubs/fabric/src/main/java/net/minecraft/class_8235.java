// Stand-in for Minecraft 1.20.2 net.minecraft.class_8235 (RedstoneView): power read from the neighbouring states.
package net.minecraft;

public interface class_8235 extends class_1922 {
    default boolean method_49803(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            if (method_8320(neighbor).method_26195(this, neighbor, direction) > 0) return true;
        }
        return false;
    }
}
