// Stand-in for Forge 1.12.2 net.minecraftforge.registries.IForgeRegistry: only what the mod and the stand-in FML call.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    Class<V> getRegistrySuperType();

    /** Adds the entry under its registry name. */
    void register(V value);

    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();
}
