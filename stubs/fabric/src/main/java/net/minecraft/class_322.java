// Stand-in for Minecraft 1.20.2 net.minecraft.class_322 (BlockColorProvider): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_322 {
    int getColor(class_2680 state, @Nullable class_1920 world, @Nullable class_2338 pos, int tintIndex);
}
