// Stand-in for Minecraft 1.20.2 net.minecraft.class_3726 (ShapeContext): only the absent context.
package net.minecraft;

public interface class_3726 {
    class_3726 ABSENT = new class_3726() {
    };

    static class_3726 method_16194() {
        return ABSENT;
    }
}
