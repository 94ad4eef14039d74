// Stand-in for Minecraft 1.20.2 net.minecraft.class_5539 (HeightLimitView): only what the mod calls.
package net.minecraft;

public interface class_5539 {
}
