// Stand-in for Minecraft 1.20.2 net.minecraft.class_2378 (Registry): lookups by id and the static register helpers.
package net.minecraft;

import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();

    @Nullable
    T method_10223(@Nullable class_2960 id);

    @Nullable
    class_2960 method_10221(T entry);

    Optional<class_5321<T>> method_29113(T entry);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).method_10272(key, entry);
        // Extra step: vanilla register only adds the entry and leaves the block-to-item map
        // untouched.
        if (entry instanceof class_1747 blockItem) blockItem.method_7713(class_1792.field_8003, blockItem);
        return entry;
    }
}
