// Stand-in for Minecraft 1.12.2 net.minecraft.util.IStringSerializable: only what the mod calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l(); // getName
}
