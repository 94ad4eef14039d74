// Stand-in for Minecraft 1.12.2 net.minecraft.util.registry.RegistryNamespacedDefaultedByKey: only what the mod calls.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps entries by name and by number (order of registration); unknown names give the default key's entry. */
public class RegistryNamespacedDefaultedByKey<K, V> {
    private final Map<K, V> byKey = new HashMap<>();
    private final Map<V, K> keys = new HashMap<>();
    private final List<V> byId = new ArrayList<>();
    private final K defaultKey;

    public RegistryNamespacedDefaultedByKey(K defaultKey) {
        this.defaultKey = defaultKey;
    }

    public void func_82595_a(K key, V value) { // putObject
        V old = byKey.put(key, value);
        if (old != null) {
            keys.remove(old);
            byId.set(byId.indexOf(old), value);
        } else {
            byId.add(value);
        }
        keys.put(value, key);
    }

    public V func_82594_a(K key) { // getObject
        V value = byKey.get(key);
        return value != null ? value : byKey.get(defaultKey);
    }

    public K func_177774_c(V value) { // getNameForObject
        K key = keys.get(value);
        return key != null ? key : defaultKey;
    }

    public boolean func_148741_d(K key) { // containsKey
        return byKey.containsKey(key);
    }

    public int func_148757_b(V value) { // getIDForObject
        return byId.indexOf(value);
    }
}
