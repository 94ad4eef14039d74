// Stand-in for Minecraft 1.20.2 net.minecraft.class_5714 (GameEventListener): only used as a type by the mod.
package net.minecraft;

public interface class_5714 {
}
