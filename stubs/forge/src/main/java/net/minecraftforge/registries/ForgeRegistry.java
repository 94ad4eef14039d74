// Stand-in for Forge 1.12.2 net.minecraftforge.registries.ForgeRegistry: entries by registry name, in order of registration.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final BiConsumer<ResourceLocation, V> onAdd;
    /**
     * Keeps names only, with no numeric ids, unlike Forge's registry, which gives each entry an
     * int id.
     */
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /** onAdd passes each new entry on, e.g. to the game's own registry. */
    public ForgeRegistry(Class<V> type, BiConsumer<ResourceLocation, V> onAdd) {
        this.type = type;
        this.onAdd = onAdd;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("No registry name set for " + value);
        if (entries.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Registry name " + key + " is taken");
        onAdd.accept(key, value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }
}
