// Stand-in for Minecraft 1.20.2 net.minecraft.class_5614 (BlockEntityRendererFactory): only its Context is used.
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class class_5615 {
    }
}
