// Stand-in for Fabric API net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl: keeps block -> layer.
package net.fabricmc.fabric.impl.blockrenderlayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMapImpl implements BlockRenderLayerMap {
    private final Map<class_2248, class_1921> blockLayers = new ConcurrentHashMap<>();

    @Override
    public void putBlock(class_2248 block, class_1921 renderLayer) {
        // Only stored here; Fabric forwards it to the game's render-layer table.
        blockLayers.put(block, renderLayer);
    }

    public class_1921 getBlockLayer(class_2248 block) {
        return blockLayers.get(block);
    }
}
