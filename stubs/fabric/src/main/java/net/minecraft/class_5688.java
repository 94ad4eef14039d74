// Stand-in for Minecraft 1.20.2 net.minecraft.class_5688 (LandingBlock): no members the mod needs.
package net.minecraft;

public interface class_5688 {
}
