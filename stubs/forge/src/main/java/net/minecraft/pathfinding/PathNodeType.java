// Stand-in for Minecraft 1.12.2 net.minecraft.pathfinding.PathNodeType: only what the mod calls.
package net.minecraft.pathfinding;

public enum PathNodeType {
    FENCE
}
