// Stand-in for Minecraft 1.20.2 net.minecraft.class_2689 (StateManager): builds one state per combination of property values.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final ImmutableSortedMap<String, class_2769<?>> properties;
    private final ImmutableList<S> states;

    protected class_2689(Function<O, S> defaultStateGetter, O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        this.owner = owner;
        this.properties = ImmutableSortedMap.copyOf(properties);
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : this.properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            // Each state gets a null codec, and defaultStateGetter goes unused; vanilla builds the
            // states' codec from them.
            S state = factory.create(owner, ImmutableMap.copyOf(c), null);
            byValues.put(new HashMap<>(c), state);
            list.add(state);
        }
        this.states = list.build();
        for (S s : states) s.setSiblings(byValues);
    }

    public ImmutableList<S> method_11662() {
        return states;
    }

    public S method_11664() {
        return states.get(0);
    }

    @Override
    public String toString() {
        return "StateManager{block=" + owner + ", properties=" + properties.keySet() + "}";
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new HashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            for (class_2769<?> p : props) {
                // Unlike vanilla, property and value names are not checked against its
                // allowed-character pattern.
                if (properties.containsKey(p.method_11899()))
                    throw new IllegalArgumentException(owner + " has property: " + p.method_11899());
                if (p.method_11898().size() <= 1) throw new IllegalArgumentException(p + " has too few values");
                properties.put(p.method_11899(), p);
            }
            return this;
        }

        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) {
            return new class_2689<>(defaultStateGetter, owner, factory, properties);
        }
    }

    public interface class_2691<O, S> {
        S create(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries, MapCodec<S> codec);
    }
}
