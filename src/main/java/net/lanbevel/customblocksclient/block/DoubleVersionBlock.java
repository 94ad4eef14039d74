/*
 * Makes a furniture block two blocks wide: placing one part writes a RIGHT part beside it with the
 * same facing, and breaking either part removes its partner. Both methods read the DIRECTION and
 * PART properties. Both find the partner's side from a counterclockwise turn of the facing, so
 * placement and removal must keep using matching offsets.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.type.DoubleBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.jetbrains.annotations.Nullable;

public class DoubleVersionBlock extends VersionBlock  {

    /**
     * The constructor's mod block cast once, so the break handler can ask it for its world event
     * id. Construction throws ClassCastException if the mod block is not a DoubleBlock.
     */
    private final DoubleBlock doubleBlock;

    public DoubleVersionBlock(ModBlock modBlock) {
        super(modBlock);
        this.doubleBlock = (DoubleBlock) modBlock;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state,
                            @Nullable class_1309 placer, class_1799 itemStack) {

        Direction targetDirection = ((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.DIRECTION);
        Direction leftDirection = targetDirection.rotateYCCW();

        // The partner goes on the side opposite the counterclockwise turn of the facing. It gets
        // PART RIGHT and the same DIRECTION, and is written with flags 3.
        world.method_8652((class_2338) ((MinecraftBlockPosition ) pos).offsetDirection(leftDirection.getOpposite()),
                (class_2680) ((MinecraftBlockState) method_9564())
                        .setStateValue(DoubleBlock.PART, DoubleBlock.DoublePart.RIGHT)
                        .setStateValue(FurnitureHorizontalBlock.DIRECTION, targetDirection), 3);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {

        MinecraftBlockState minecraftBlockState = (MinecraftBlockState) state;
        class_2350 direction = (class_2350) ModPropertyConverter.convertModValueToMinecraft(minecraftBlockState.getStateValue(FurnitureHorizontalBlock.DIRECTION));
        DoubleBlock.DoublePart part = minecraftBlockState.getStateValue(DoubleBlock.PART);
        class_2350 leftDirection = direction.method_10160();

        class_2338 otherPosition;
        // A LEFT part looks opposite the counterclockwise turn and any other part looks toward it.
        // For example, facing NORTH turns to WEST, so a LEFT part checks EAST and a RIGHT part
        // checks WEST.
        if(part == DoubleBlock.DoublePart.LEFT) {
            otherPosition = pos.method_10093(leftDirection.method_10153());
        } else {
            otherPosition = pos.method_10093(leftDirection);
        }

        class_2680 otherBlockState = world.method_8320(otherPosition);

        // Only a neighbour that is this block with a different part is removed; any other
        // neighbour is left alone. The partner becomes air with flags 35, and a world event
        // carrying getDropSfx() and its raw state id is sent.
        if(otherBlockState.method_26204() == this &&
                ((MinecraftBlockState) otherBlockState).getStateValue(DoubleBlock.PART) != part) {

            world.method_8652(otherPosition, class_2246.field_10124.method_9564(), 35);
            world.method_8444(player, doubleBlock.getDropSfx(), otherPosition, method_9507(otherBlockState));
        }

        super.method_9576(world, pos, state, player);
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new DoubleVersionBlockState(this, propertyMap, codec);
    }

    public static class DoubleVersionBlockState extends VersionBlockState {

        public DoubleVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }
    }
}
