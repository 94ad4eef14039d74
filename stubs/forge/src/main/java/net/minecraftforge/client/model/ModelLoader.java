// Stand-in for Forge 1.12.2 net.minecraftforge.client.model.ModelLoader: keeps the item models it is told (no baking).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> ITEM_MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        ITEM_MODELS.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
    }

    /** Stand-in only (the launcher and tests read it): the model set for the item and metadata, or null. */
    public static ModelResourceLocation getCustomModel(Item item, int metadata) {
        return ITEM_MODELS.getOrDefault(item, Map.of()).get(metadata);
    }
}
