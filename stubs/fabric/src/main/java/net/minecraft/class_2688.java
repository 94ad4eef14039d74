// Stand-in for Minecraft 1.20.2 net.minecraft.class_2688 (State): property values and moves to sibling states.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final ImmutableMap<class_2769<?>, Comparable<?>> entries;
    private Map<Map<class_2769<?>, Comparable<?>>, S> siblings;

    /**
     * The codec is dropped here; vanilla keeps it for serializing the state.
     */
    protected class_2688(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries, MapCodec<S> codec) {
        this.field_24739 = owner;
        this.entries = entries;
    }

    public Collection<class_2769<?>> method_28501() {
        return entries.keySet();
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Comparable<?> current = entries.get(property);
        if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (current.equals(value)) return (S) this;
        Map<class_2769<?>, Comparable<?>> key = new java.util.HashMap<>(entries);
        key.put(property, value);
        S s = siblings == null ? null : siblings.get(key);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        return s;
    }

    void setSiblings(Map<Map<class_2769<?>, Comparable<?>>, S> siblings) {
        this.siblings = siblings;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(class_2769 property, Comparable value) {
        return property.method_11901(value);
    }

    @Override
    public String toString() {
        String s = String.valueOf(field_24739);
        if (entries.isEmpty()) return s;
        return s + entries.entrySet().stream().map(e -> e.getKey().method_11899() + "=" + valueName(e.getKey(), e.getValue()))
            .collect(Collectors.joining(",", "[", "]"));
    }
}
