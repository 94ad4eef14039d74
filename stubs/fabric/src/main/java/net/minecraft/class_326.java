// Stand-in for Minecraft 1.20.2 net.minecraft.class_326 (ItemColorProvider): only what the mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
