/*
 * Makes a block that hangs on a face of a neighbour. The way it points is stored in ENUM_FACING,
 * and it stays only while the block behind it offers a solid full face. Placement tries the
 * context's directions in turn and keeps the first state that passes this support test. Neighbour
 * updates from the support side turn it to air when the test fails.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class FaceAttachedHorizontalDirectionalVersionBlock extends VersionBlock {

    public FaceAttachedHorizontalDirectionalVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return canAttach(world, pos, getConnectedDirection(state).method_10153());
    }

    /**
     * Support test: the block one step in direction must report method_26206 for the face pointing
     * back at pos.
     */
    public static boolean canAttach(class_4538 world, class_2338 pos, class_2350 direction) {
        class_2338 supportPos = pos.method_10093(direction);
        return world.method_8320(supportPos).method_26206(world, supportPos, direction.method_10153());
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Tries each direction from ctx.method_7718 in order. A vertical entry takes the opposite
        // of ctx.method_7715 as its facing, and a horizontal entry takes its own opposite. The
        // result is null when no candidate passes method_26184.
        for (class_2350 direction : ctx.method_7718()) {
            class_2680 blockState;

            if (direction.method_10166() == class_2350.class_2351.field_11052) {
                blockState = (class_2680) ((MinecraftBlockState) super.method_9605(ctx))
                        .setStateValue(StateProperties.ENUM_FACING, EnumDirection.valueOf(ctx.method_7715().method_10153().name()));
            } else {
                blockState = (class_2680) ((MinecraftBlockState) super.method_9605(ctx))
                        .setStateValue(StateProperties.ENUM_FACING, EnumDirection.valueOf(direction.method_10153().name()));
            }

            if (blockState.method_26184(ctx.method_8045(), ctx.method_8037())) {
                return blockState;
            }
        }

        return null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos,
                                  class_2338 neighborPos) {
        return getConnectedDirection(state).method_10153() == direction && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() :
                super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }


    /**
     * Converts the mod facing to a class_2350 by enum name, so both enums must share constant
     * names or valueOf throws IllegalArgumentException.
     */
    protected static class_2350 getConnectedDirection(class_2680 state) {
        MinecraftBlockState mcState = (MinecraftBlockState) state;

        return class_2350.valueOf(mcState.getStateValue(StateProperties.ENUM_FACING).name());
    }
}
