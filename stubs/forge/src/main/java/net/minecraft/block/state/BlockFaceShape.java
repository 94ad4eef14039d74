// Stand-in for Minecraft 1.12.2 net.minecraft.block.state.BlockFaceShape: only what the mod calls.
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID, UNDEFINED
}
