// Stand-in for Fabric API net.fabricmc.fabric.impl.client.rendering.ColorProviderRegistryImpl: providers kept per object.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

public abstract class ColorProviderRegistryImpl<T, Provider, Underlying> implements ColorProviderRegistry<T, Provider> {
    public static final ColorProviderRegistryImpl<class_2248, class_322, Void> BLOCK = new ColorProviderRegistryImpl<>() {
    };
    public static final ColorProviderRegistryImpl<class_1935, class_326, Void> ITEM = new ColorProviderRegistryImpl<>() {
    };

    private final Map<T, Provider> providers = new ConcurrentHashMap<>();

    @SafeVarargs
    @Override
    public final void register(Provider provider, T... objects) {
        // Only stored here; Fabric's implementation also registers the provider with the game's
        // block or item colour table.
        for (T object : objects) providers.put(object, provider);
    }

    @Override
    public Provider get(T object) {
        return providers.get(object);
    }
}
