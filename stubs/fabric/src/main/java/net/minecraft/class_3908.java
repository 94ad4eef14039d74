// Stand-in for Minecraft 1.20.2 net.minecraft.class_3908 (NamedScreenHandlerFactory): a marker type for the mod.
package net.minecraft;

public interface class_3908 {
}
