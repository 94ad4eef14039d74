/*
 * Adds a layer count from 1 to 8 to a horizontally facing block. The count is not written to
 * metadata: encoding is left to the parent, and decoding resets layers to 8, so a state rebuilt
 * from meta is always full.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.IntProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class LayeredExtensionBlock extends FurnitureHorizontalBlock {

    public static final IntProperty LAYER = IntProperty.create("layers", 1, 8);

    public LayeredExtensionBlock(BlockProperties properties) {
        super(properties);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        properties.add(LAYER);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        // Sets the given state to the full 8 layers directly, without passing it through the
        // parent's getDefaultState first.
        return defaultState.setStateValue(LAYER, 8);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState blockState) {
        return super.getMetaFromState(blockState);
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        // Whatever the meta, the decoded state ends up with 8 layers.
        return super.getStateFromMeta(meta).setStateValue(LAYER, 8);
    }

}
