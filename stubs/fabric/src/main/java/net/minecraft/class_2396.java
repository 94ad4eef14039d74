// Stand-in for Minecraft 1.20.2 net.minecraft.class_2396 (ParticleType).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
