/*
 * Defines a horizontally facing block whose state also carries one of four parts, packed with the
 * facing into a single metadata value as part index times four plus facing index. New states start
 * as the bottom part. Placement is allowed only when three cells above are empty: the one directly
 * above and its two neighbours to either side, found by turning the facing a quarter turn.
 */
package net.lanbevel.customblocks.block.special;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class PumpkinScarecrowBlock extends FurnitureHorizontalBlock {

    /**
     * Which of the four parts this block is; BOTTOM unless set otherwise.
     */
    public static final EnumProperty<Part> PART = EnumProperty.create("part", Part.class);

    public PumpkinScarecrowBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        return super.getDefaultState(defaultState).setStateValue(PART, Part.BOTTOM);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        properties.add(PART);
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        // Meta above 15 is clamped so the part index meta / 4 stays within the four parts; for
        // example, meta 9 gives part index 2 (LEFT_ARM) and facing index 1.
        if (meta > 15) meta = 15;

        Part part = Part.values()[meta / 4];
        int direction = meta % 4;

        return getDefaultState()
                .setStateValue(DIRECTION, Direction.values()[direction])
                .setStateValue(PART, part);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState state) {
        // Inverse of getStateFromMeta: RIGHT_ARM (ordinal 3) with facing ordinal 2 encodes to 14,
        // which decodes back to the same pair.
        return (state.getStateValue(PART).ordinal()) * 4 +
                state.getStateValue(DIRECTION).ordinal();
    }

    @Override
    public String getVersionBlockClass() {
        return "PumpkinScarecrowVersionBlock";
    }

    @Override
    public boolean isValidPosition(MinecraftBlockState blockState, MinecraftBlockAccess blockAccess, MinecraftBlockPosition blockPosition) {
        // Rotating the facing counter-clockwise, and taking the opposite of that, gives the two
        // horizontal sides at right angles to the facing, so the row of three cells above must all
        // be air.
        Direction direction = blockState.getStateValue(DIRECTION);
        MinecraftBlockPosition upperLocation = blockPosition.upPos();

        return blockAccess.getBlockStateAt(upperLocation).isAirBlock() &&
                blockAccess.getBlockStateAt(upperLocation.offsetDirection(direction.rotateYCCW())).isAirBlock() &&
                blockAccess.getBlockStateAt(upperLocation.offsetDirection(direction.rotateYCCW().getOpposite())).isAirBlock();
    }

    public int getDropSfx() {
        return 2001;
    }

    public enum Part implements IStringSerializable {
        BOTTOM,
        TOP,
        LEFT_ARM,
        RIGHT_ARM;

        @Override
        public String getName() {
            return this.name().toLowerCase();
        }

        @Override
        public String toString() {
            return this.name().toLowerCase();
        }
    }
}
