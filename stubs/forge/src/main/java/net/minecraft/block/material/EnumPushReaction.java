// Stand-in for Minecraft 1.12.2 net.minecraft.block.material.EnumPushReaction: only what the mod calls.
package net.minecraft.block.material;

public enum EnumPushReaction {
    DESTROY
}
