/*
 * Pipe block that adds an ACTIVATED boolean state to the axis block, is always transparent, and
 * packs that flag into the metadata as the value 4, combined with whatever value the axis block
 * stores.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class PipeBlock extends AxisBlock {

    public PipeBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);

        properties.add(StateProperties.ACTIVATED);
    }

    @Override
    public boolean isTransparent(MinecraftBlockState blockState) {
        return true;
    }

    @Override
    public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition blockPosition, MinecraftBlockAccess world) {
        // The flag is read from the incoming state before super recomputes the actual state, then
        // written back, so the ACTIVATED value survives that recomputation.
        boolean online = state.getStateValue(StateProperties.ACTIVATED);
        return super.getActualState(state,  blockPosition, world).setStateValue(StateProperties.ACTIVATED, online);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        return super.getDefaultState(defaultState).setStateValue(StateProperties.ACTIVATED, false);
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        MinecraftBlockState blockState = super.getStateFromMeta(meta);
        return blockState.setStateValue(StateProperties.ACTIVATED, (meta & 4) == 4);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState state) {
        int meta = super.getMetaFromState(state);
        // Example: ACTIVATED true with an axis meta of 1 gives 1 | 4 = 5, and reading 5 back sets
        // ACTIVATED because 5 & 4 equals 4.
        meta |= (state.getStateValue(StateProperties.ACTIVATED)) ? 4 : 0;
        return meta;
    }
}
