// Stand-in for Minecraft 1.20.2 net.minecraft.class_2596 (Packet): only used as a type by the mod.
package net.minecraft;

public interface class_2596<T> {
}
