/*
 * Works out how a block sits in a vertical column of blocks of the same kind. Its stored state
 * defaults to SINGLE, and getActualState recomputes the type from the neighbours above and below
 * on each call. Two private helpers read the neighbouring cell: one checks that it holds this same
 * block, the other reads its stored type. When the block is activatable, top and middle blocks
 * copy the activated flag from the block directly below.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class VerticalExtensionBlock extends FurnitureHorizontalBlock {

    public static final EnumProperty<Type> TYPE = EnumProperty.create("type", Type.class);

    public VerticalExtensionBlock(BlockProperties properties) {
        super(properties);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        return super.getDefaultState(defaultState)
                .setStateValue(TYPE, Type.SINGLE);
    }

    @Override
    public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition blockPosition, MinecraftBlockAccess world) {
        Direction dir = state.getStateValue(DIRECTION);

        boolean upper = isSameType(world, blockPosition, EnumDirection.UP, dir);
        boolean lower = isSameType(world, blockPosition, EnumDirection.DOWN, dir);

        // With a stack limit above 2, the run of stored MIDDLE blocks directly below is counted to
        // decide whether this block ends one stack or starts the next.
        if (upper && lower && getMaxVerticalStack() > 2) {
            int amountMiddleBelow = 0;
            MinecraftBlockPosition checkPos = blockPosition;
            while (isSameType(world, checkPos, EnumDirection.DOWN, dir) && getTypeOf(world, checkPos, EnumDirection.DOWN) == Type.MIDDLE) {
                amountMiddleBelow++;
                checkPos = checkPos.downPos();
                // Stops the walk if no lower position exists.
                if (checkPos == null) break;
            }

            // For a limit of 3: exactly 3 middles below make this a TOP, more than 3 make it the
            // BOTTOM of a new stack, and fewer let it fall through to MIDDLE.
            if (amountMiddleBelow > getMaxVerticalStack()) {
                return state.setStateValue(TYPE, Type.BOTTOM);
            } else if (amountMiddleBelow == getMaxVerticalStack()) {
                return state.setStateValue(TYPE, Type.TOP);
            }
        }

        // A limit of -1 skips the count above and always allows MIDDLE; a limit of 2 or less with
        // neighbours on both sides falls to the upper branch and gives BOTTOM.
        if (upper && lower && (getMaxVerticalStack() > 2 || getMaxVerticalStack() == -1)) {
            if (isActivatable()) {
                // Middle and top blocks take the activated flag of the block directly below.
                state = state.setStateValue(StateProperties.ACTIVATED,
                        world.getBlockStateAt(blockPosition.downPos()).getStateValue(StateProperties.ACTIVATED));
            }

            return state.setStateValue(TYPE, Type.MIDDLE);
        } else if (upper) {
            return state.setStateValue(TYPE, Type.BOTTOM);
        } else if (lower) {
            if (isActivatable()) {
                state = state.setStateValue(StateProperties.ACTIVATED,
                        world.getBlockStateAt(blockPosition.downPos()).getStateValue(StateProperties.ACTIVATED));
            }

            return state.setStateValue(TYPE, Type.TOP);
        }

        return state.setStateValue(TYPE, Type.SINGLE);
    }

    private boolean isSameType(MinecraftBlockAccess world, MinecraftBlockPosition source, EnumDirection direction, Direction targetDirection) {
        MinecraftBlockState state = EnumDirection.UP == direction
                ? world.getBlockStateAt(source.upPos())
                : world.getBlockStateAt(source.downPos());

        // Matches on the block object alone, so neighbours of this block count whatever their
        // facing.
        return state.getCustomBlock() == this;
    }

    private Type getTypeOf(MinecraftBlockAccess world, MinecraftBlockPosition source, EnumDirection direction) {
        MinecraftBlockState state = EnumDirection.UP == direction
                ? world.getBlockStateAt(source.upPos())
                : world.getBlockStateAt(source.downPos());

        // Returns the TYPE value held in the neighbour's state as read from the world.
        return state.getStateValue(TYPE);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        properties.add(TYPE);
    }

    public enum Type implements IStringSerializable {
        SINGLE("single"),
        BOTTOM("bottom"),
        TOP("top"),
        MIDDLE("middle");
        private final String id;

        private Type(final String id) {
            this.id = id;
        }

        public String getName() {
            return this.id;
        }

        public String toString() {
            return this.id;
        }
    }
}
