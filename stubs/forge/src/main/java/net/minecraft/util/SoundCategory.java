// Stand-in for Minecraft 1.12.2 net.minecraft.util.SoundCategory: only what the mod calls.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS
}
