/*
 * Three-part horizontal furniture block whose state holds a facing DIRECTION and a PART (middle,
 * left or right), stored together in metadata as part ordinal times four plus direction ordinal.
 * It may be placed only when the block at rotateYCCW of its direction and the block on the
 * opposite side are both air.
 */
package net.lanbevel.customblocks.block.type;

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

public class TripleBlock extends FurnitureHorizontalBlock {

    /**
     * State property named part whose values appear under their lower-case names through
     * TriplePart.getName.
     */
    public static final EnumProperty<TriplePart> PART =
        EnumProperty.create("part", TriplePart.class);

    public TripleBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        return super.getDefaultState(defaultState)
            .setStateValue(PART, TriplePart.MIDDLE);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        properties.add(PART);
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        // highest meta value that maps to an existing part (RIGHT, direction 3)
        if (meta > 11) {
            meta = 11;
        }
        // Example: meta 6 gives part index 6 / 4 = 1 (LEFT) and direction index 6 % 4 = 2, and
        // getMetaFromState reverses this as 1 * 4 + 2 = 6.
        TriplePart triplePart = TriplePart.values()[meta / 4];
        int direction = meta % 4;
        // Starts from the default state, so DIRECTION and PART are the only values taken from
        // meta.
        return this.getDefaultState()
            .setStateValue(DIRECTION, Direction.values()[direction])
            .setStateValue(PART, triplePart);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState state) {
        return state.getStateValue(PART).ordinal() * 4 + state.getStateValue(DIRECTION).ordinal();
    }

    @Override
    public String getVersionBlockClass() {
        return "TripleVersionBlock";
    }

    @Override
    public boolean isValidPosition(
        MinecraftBlockState blockState,
        MinecraftBlockAccess blockAccess,
        MinecraftBlockPosition blockPosition
    ) {
        Direction direction = blockState.getStateValue(DIRECTION);
        return
            (blockAccess.getBlockStateAt(blockPosition.offsetDirection(direction.rotateYCCW())).isAirBlock())
                &&
                (blockAccess.getBlockStateAt(blockPosition.offsetDirection(direction.rotateYCCW().getOpposite())).isAirBlock());
    }

    public int getDropSfx(){
        return 2001;
    }

    /**
     * Constant order defines the meta encoding, so reordering parts changes which part saved meta
     * decodes to, and a fourth part would be cut off by the clamp to 11.
     */
    public enum TriplePart implements IStringSerializable {
        MIDDLE,
        LEFT,
        RIGHT;

        public String toString() {
            return getName();
        }

        public String getName() {
            return name().toLowerCase();
        }
    }
}
