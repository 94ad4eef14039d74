// Stand-in for Minecraft 1.20.2 net.minecraft.class_156 (Util): only what the mod calls.
package net.minecraft;

import java.util.function.Consumer;

public final class class_156 {
    private class_156() {
    }

    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }
}
