// Stand-in for Minecraft 1.20.2 net.minecraft.class_2348 (SimpleDefaultedRegistry), implied by class_7922:
// a registry that answers unknown ids with its default entry.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key) {
        super(key);
        this.defaultId = new class_2960(defaultId);
    }

    @Override
    public T method_10223(@Nullable class_2960 id) {
        T entry = super.method_10223(id);
        return entry == null ? super.method_10223(defaultId) : entry;
    }

    @Override
    public class_2960 method_10221(T entry) {
        class_2960 id = super.method_10221(entry);
        return id == null ? defaultId : id;
    }
}
