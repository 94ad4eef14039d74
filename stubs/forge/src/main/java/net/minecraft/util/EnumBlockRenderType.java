// Stand-in for Minecraft 1.12.2 net.minecraft.util.EnumBlockRenderType: only what the mod calls.
package net.minecraft.util;

public enum EnumBlockRenderType {
    MODEL
}
