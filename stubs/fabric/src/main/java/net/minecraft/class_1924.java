// Stand-in for Minecraft 1.20.2 net.minecraft.class_1924 (EntityView): entity lookups by class and box.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, class_1301.field_6155);
    }
}
