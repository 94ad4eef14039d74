// Stand-in for Minecraft 1.20.2 net.minecraft.class_7654 (ResourceFinder): only the type is used.
package net.minecraft;

public class class_7654 {
}
