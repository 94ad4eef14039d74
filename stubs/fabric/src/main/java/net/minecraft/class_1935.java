// Stand-in for Minecraft 1.20.2 net.minecraft.class_1935 (ItemConvertible).
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
