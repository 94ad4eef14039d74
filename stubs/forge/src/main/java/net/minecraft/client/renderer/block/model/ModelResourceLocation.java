// Stand-in for Minecraft 1.12.2 net.minecraft.client.renderer.block.model.ModelResourceLocation: a location plus a variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.toString());
        // Minecraft lower-cases the variant; this stub keeps it as given.
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
