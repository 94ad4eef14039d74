// Stand-in for Fabric API net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry: providers kept per object.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.rendering.ColorProviderRegistryImpl;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

public interface ColorProviderRegistry<T, Provider> {
    ColorProviderRegistry<class_1935, class_326> ITEM = ColorProviderRegistryImpl.ITEM;
    ColorProviderRegistry<class_2248, class_322> BLOCK = ColorProviderRegistryImpl.BLOCK;

    @SuppressWarnings("unchecked")
    void register(Provider provider, T... objects);

    Provider get(T object);
}
