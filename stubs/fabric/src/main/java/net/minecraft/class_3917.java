// Stand-in for Minecraft 1.20.2 net.minecraft.class_3917 (ScreenHandlerType): only used as a type by the mod.
package net.minecraft;

public class class_3917<T> {
}
