// Stand-in for Minecraft 1.20.2 net.minecraft.class_2370 (SimpleRegistry), implied by class_2378's register helpers:
// keeps entries by id in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idOf = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * No frozen check: vanilla throws when adding to a frozen registry, while here only a
     * duplicate key or value throws.
     */
    public T method_10272(class_5321<T> entryKey, T entry) {
        class_2960 id = entryKey.method_29177();
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key);
        if (idOf.containsKey(entry)) throw new IllegalStateException("Adding duplicate value '" + entry + "' to registry " + key);
        byId.put(id, entry);
        idOf.put(entry, id);
        return entry;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    @Nullable
    public T method_10223(@Nullable class_2960 id) {
        return byId.get(id);
    }

    @Override
    @Nullable
    public class_2960 method_10221(T entry) {
        return idOf.get(entry);
    }

    @Override
    public Optional<class_5321<T>> method_29113(T entry) {
        class_2960 id = idOf.get(entry);
        return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(key, id));
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key + "]";
    }
}
