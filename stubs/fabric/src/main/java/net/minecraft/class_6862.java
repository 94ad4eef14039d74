// Stand-in for Minecraft 1.20.2 net.minecraft.class_6862 (TagKey). Tag contents are data, not code: they are kept
// here and filled through add(...).
package net.minecraft;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    private static final Map<class_6862<?>, Set<Object>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    @SafeVarargs
    public final class_6862<T> add(T... values) {
        MEMBERS.computeIfAbsent(this, k -> ConcurrentHashMap.newKeySet()).addAll(Arrays.asList(values));
        return this;
    }

    public boolean contains(T value) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(value);
    }
}
