// Stand-in for Minecraft 1.20.2 net.minecraft.class_3542 (StringIdentifiable).
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
