// Stand-in for Minecraft 1.20.2 net.minecraft.class_2394 (ParticleEffect).
package net.minecraft;

public interface class_2394 {
}
