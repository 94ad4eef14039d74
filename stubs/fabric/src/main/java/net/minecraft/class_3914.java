// Stand-in for Minecraft 1.20.2 net.minecraft.class_3914 (ScreenHandlerContext): a world and position.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

public interface class_3914 {
    <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter);

    default <T> T method_17396(BiFunction<class_1937, class_2338, T> getter, T defaultValue) {
        return method_17395(getter).orElse(defaultValue);
    }
}
