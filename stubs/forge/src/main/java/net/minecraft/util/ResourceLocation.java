// Stand-in for Minecraft 1.12.2 net.minecraft.util.ResourceLocation: only what the mod calls.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    /** "ns:path", or "path" in the minecraft namespace; both parts are lower-cased. */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        namespace = colon <= 0 ? "minecraft" : location.substring(0, colon).toLowerCase(Locale.ROOT);
        path = location.substring(colon + 1).toLowerCase(Locale.ROOT);
    }

    public String func_110624_b() { // getResourceDomain
        return namespace;
    }

    public String func_110623_a() { // getResourcePath
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
