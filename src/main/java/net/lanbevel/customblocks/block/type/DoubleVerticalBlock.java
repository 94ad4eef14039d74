/*
 * Describes a two-high block whose state adds an upper or lower half to the facing, with the lower
 * half as the default. Metadata stores half index times four plus facing index, capped at 7 so the
 * half index is 0 or 1. Placement only needs the cell directly above to be air, which leaves room
 * for the second half.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class DoubleVerticalBlock extends FurnitureHorizontalBlock {
    public DoubleVerticalBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        properties.add(StateProperties.HALF);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        return super.getDefaultState(defaultState).setStateValue(StateProperties.HALF, EnumBlockHalf.LOWER);
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        // Clamping keeps meta / 4 within the two halves; meta 6 yields half index 1 and facing
        // index 2.
        if (meta > 7) meta = 7;

        EnumBlockHalf half = EnumBlockHalf.values()[meta / 4];
        int direction = meta % 4;

        return getDefaultState()
                .setStateValue(DIRECTION, Direction.values()[direction])
                .setStateValue(StateProperties.HALF, half);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState state) {
        // Mirrors getStateFromMeta, so half ordinal 1 with facing ordinal 3 encodes as 7, the
        // largest value that decoding accepts.
        return (state.getStateValue(StateProperties.HALF).ordinal()) * 4 +
                state.getStateValue(DIRECTION).ordinal();
    }

    @Override
    public String getVersionBlockClass() {
        return "DoubleVerticalVersionBlock";
    }

    @Override
    public boolean isValidPosition(MinecraftBlockState blockState, MinecraftBlockAccess blockAccess, MinecraftBlockPosition blockPosition) {
        // Only the cell above is tested; cells beside or below are not looked at.
        return blockAccess.getBlockStateAt(blockPosition.upPos()).isAirBlock();
    }

    public int getDropSfx() {
        return 2001;
    }

}
