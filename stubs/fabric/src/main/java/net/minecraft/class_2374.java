// Stand-in for Minecraft 1.20.2 net.minecraft.class_2374 (Position): only what the mod calls.
package net.minecraft;

public interface class_2374 {
}
