// Stand-in for Minecraft 1.12.2 net.minecraft.world.EnumSkyBlock: only what the mod calls.
package net.minecraft.world;

public enum EnumSkyBlock {
    BLOCK
}
