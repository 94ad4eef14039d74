// Stand-in for Minecraft 1.20.2 net.minecraft.class_4275 (Stainable).
package net.minecraft;

public interface class_4275 {
    class_1767 method_10622();
}
