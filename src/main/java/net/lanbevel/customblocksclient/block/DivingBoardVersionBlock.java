/*
 * Keeps a two-block diving board made of a BASE part and a BOARD part that share one DIRECTION
 * value. method_9567 writes the BOARD state one step along the placed block's facing. method_9576
 * finds the partner from either part and clears it before the parent runs. method_9502 looks at
 * the block 0.2 below the entity: BASE, an empty default state or a true method_5715 go to the
 * parent, and the BOARD reverses downward velocity.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.multi.DivingBoardBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.jetbrains.annotations.Nullable;

public class DivingBoardVersionBlock extends VersionBlock {

    public DivingBoardVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // The mod's Direction value is converted to class_2350 so it can be passed to
        // method_10093.
        class_2350 facing = (class_2350) ModPropertyConverter.convertModValueToMinecraft(((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.DIRECTION));
        DivingBoardBlock.DivingBoardPart part = ((MinecraftBlockState) state).getStateValue(DivingBoardBlock.PART);
        // BASE looks forward along facing and BOARD looks back against it, because the board was
        // placed one step along facing from the base.
        class_2338 otherPos = part == DivingBoardBlock.DivingBoardPart.BASE ? pos.method_10093(facing) : pos.method_10093(facing.method_10153());
        class_2680 otherBlockState = world.method_8320(otherPos);
        // The partner is cleared only when it is this block with the opposite PART, so an
        // unrelated neighbour is left alone.
        if (otherBlockState.method_26204() == this && ((MinecraftBlockState) otherBlockState).getStateValue(DivingBoardBlock.PART) != part) {
            world.method_8652(otherPos, class_2246.field_10124.method_9564(), 35);
            world.method_8444(player, 2001, otherPos, method_9507(otherBlockState));
        }

        // The partner is cleared first and the parent runs last, so the parent still sees this
        // position's original state.
        super.method_9576(world, pos, state, player);
    }


    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        Direction facing = ((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.DIRECTION);
        // The new BOARD state copies the placed DIRECTION, so method_9576 can later find the base
        // by stepping against it.
        world.method_8652(pos.method_10093((class_2350) ModPropertyConverter.convertModValueToMinecraft(facing)), (class_2680) ((MinecraftBlockState) this.method_9564())
                .setStateValue(DivingBoardBlock.PART, DivingBoardBlock.DivingBoardPart.BOARD)
                .setStateValue(FurnitureHorizontalBlock.DIRECTION, facing), 3);
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // The parent runs only when method_5715 is true over the BASE. In every other case the
        // call does nothing.
        if (entity.method_5715() && ((MinecraftBlockState) state).getStateValue(DivingBoardBlock.PART) == DivingBoardBlock.DivingBoardPart.BASE) {
            super.method_9554(world, state, pos, entity, fallDistance);
            return;
        }
    }

    @Override
    public void method_9502(class_1922 world, class_1297 entity) {
        // Each coordinate is floored. For example, an entity at y 65.1 probes 64.9, which floors
        // to block row 64.
        class_2680 landedOn = world.method_8320(new class_2338(class_3532.method_15357(entity.method_23317()), class_3532.method_15357(entity.method_23318() - 0.2D), class_3532.method_15357(entity.method_23321())));
        if (entity.method_5715() || landedOn.method_26204().method_9564().method_26215()) {
            super.method_9502(world, entity);
            return;
        }
        // Here landedOn is neither empty nor skipped by method_5715, so its PART decides between
        // the parent and a bounce.
        if (((MinecraftBlockState) landedOn).getStateValue(DivingBoardBlock.PART) == DivingBoardBlock.DivingBoardPart.BASE) {
            super.method_9502(world, entity);
        } else {
            bounceUp(entity);
        }
    }

    private void bounceUp(class_1297 entity) {
        class_243 velocity = entity.method_18798();
        // Upward or zero vertical speed is left unchanged. For example, y -0.5 becomes 0.6 for a
        // class_1309 and 0.5 for any other entity.
        if (velocity.field_1351 < 0.0D) {
            double bounceMultiplier = entity instanceof class_1309 ? 1.2D : 1.0D;
            applyDeltaMovement(entity,velocity.field_1352, -velocity.field_1351 * bounceMultiplier, velocity.field_1350);
        }
    }

    private void applyDeltaMovement(class_1297 entity, class_243 vec3) {
        entity.method_18799(vec3);

    }

    private void applyDeltaMovement(class_1297 entity, double x, double y, double z) {
        class_243 vector = new class_243(x, y, z);
        applyDeltaMovement(entity, vector);
    }

}
