/*
 * Implements a slab with a TYPE of BOTTOM, TOP or DOUBLE and a WATERLOGGED flag, both stored
 * through MinecraftBlockState. Placing into a position that already holds this slab merges the
 * halves into DOUBLE, and method_9616 decides when that replacement is allowed; otherwise the half
 * is picked from the direction and the hit height. Through class_3737 it holds fluid only while
 * not DOUBLE, and a waterlogged slab queues water on each neighbour update. The block and its
 * state class both drop two items for DOUBLE and one otherwise.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_10;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_8567;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.SlabBlock;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class SlabVersionBlock extends VersionBlock implements class_3737 {

    public SlabVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_2680 state = ctx.method_8045().method_8320(blockPos);
        // A half slab of this block at the target merges into DOUBLE, and WATERLOGGED is forced
        // false because a DOUBLE slab refuses fluid in method_10311 and method_10310.
        if (state.method_27852(this)) {
            return (class_2680) ((MinecraftBlockState)state)
                    .setStateValue(SlabBlock.TYPE, SlabBlock.SlabType.DOUBLE)
                    .setStateValue(StateProperties.WATERLOGGED, Boolean.FALSE);
        } else {
            class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
            // A new slab starts as BOTTOM and is waterlogged only when the fluid already at the
            // position is field_15910.
            MinecraftBlockState slabBlockState = ((MinecraftBlockState)this
                    .method_9564())
                    .setStateValue(SlabBlock.TYPE, SlabBlock.SlabType.BOTTOM)
                    .setStateValue(StateProperties.WATERLOGGED, fluidState.method_39360(class_3612.field_15910));
            class_2350 direction = ctx.method_8038();
            // Direction field_11033 always gives TOP and field_11036 gives BOTTOM; any other
            // direction gives TOP only when the hit y minus the block's y exceeds 0.5, e.g. 64.7
            // at y 64 gives 0.7 and TOP, while exactly 64.5 gives BOTTOM.
            return direction != class_2350.field_11033 && (direction == class_2350.field_11036 || !(ctx.method_17698().field_1351 - (double)blockPos.method_10264() > 0.5)) ? (class_2680) slabBlockState : (class_2680)slabBlockState.setStateValue(SlabBlock.TYPE, SlabBlock.SlabType.TOP);
        }
    }

    /**
     * True only for a slab that is not DOUBLE and a held stack of this block's item. If
     * method_7717 is false, it accepts without further checks; otherwise a BOTTOM slab accepts
     * field_11036, or a direction whose axis passes method_10179 when the hit is in the upper
     * half, and a TOP slab mirrors this with field_11033 and the lower half.
     */
    public boolean method_9616(class_2680 state, class_1750 context) {
        class_1799 itemStack = context.method_8041();
        SlabBlock.SlabType slabType = ((MinecraftBlockState)state).getStateValue(SlabBlock.TYPE);
        if (slabType != SlabBlock.SlabType.DOUBLE && itemStack.method_31574(this.method_8389())) {
            if (context.method_7717()) {
                // The comparison is strict, so a hit at exactly half height counts as the lower
                // half.
                boolean upperHalf = context.method_17698().field_1351 - (double)context.method_8037().method_10264() > 0.5;
                class_2350 direction = context.method_8038();
                if (slabType == SlabBlock.SlabType.BOTTOM) {
                    return direction == class_2350.field_11036 || upperHalf && direction.method_10166().method_10179();
                } else {
                    return direction == class_2350.field_11033 || !upperHalf && direction.method_10166().method_10179();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged slab reports field_15910's method_15729(false) state; otherwise the parent
        // decides.
        return ((MinecraftBlockState) state).getStateValue(StateProperties.WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        // A DOUBLE slab refuses fluid even when the class_3737 default would accept it.
        return ((MinecraftBlockState) state)
                .getStateValue(SlabBlock.TYPE) != SlabBlock.SlabType.DOUBLE && class_3737.super
                .method_10311(world, pos, state, fluidState);
    }

    @Override
    public boolean method_10310(@Nullable class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        // Same DOUBLE check as method_10311, so fluid can neither be placed into nor be taken from
        // a full slab.
        return ((MinecraftBlockState) state)
                .getStateValue(SlabBlock.TYPE) != SlabBlock.SlabType.DOUBLE && class_3737.super
                .method_10310(player, world, pos, state, fluid);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (((MinecraftBlockState) state)
                .getStateValue(StateProperties.WATERLOGGED)) {
            // Every neighbour update of a waterlogged slab queues water at its position with the
            // delay from field_15910's method_15789.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Only type field_48 can pass, and only when the fluid at pos is water; every other type
        // is refused outright, with no fallback to super.
        switch (type) {
            case field_48:
                return world.method_8316(pos).method_39360(class_3612.field_15910);
            default:
                return false;
        }
    }

    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // DOUBLE gives a stack of two of the block's item, and any other type gives one.
        return ((MinecraftBlockState) state).getStateValue(SlabBlock.TYPE) == SlabBlock.SlabType.DOUBLE ? List.of(new class_1799(this.method_8389(), 2)) : List.of(new class_1799(this.method_8389()));
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new SlabVersionBlockState(this, propertyMap, codec);
    }

    public static class SlabVersionBlockState extends VersionBlockState {

        public SlabVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
            super(block, propertyMap, codec);
        }

        @Override
        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            // Repeats the block-level water queueing so calls that arrive at the state instead of
            // the block behave the same.
            if (((MinecraftBlockState)this).getStateValue(StateProperties.WATERLOGGED)) {
                world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
            }

            return super.method_26191(direction, neighborState, world, pos, neighborPos);
        }

        @Override
        public List<class_1799> method_26189(class_8567.class_8568 builder) {
            // Same counts as the block's method_9560, built from getBlock() instead of the item.
            return ((MinecraftBlockState)this).getStateValue(SlabBlock.TYPE) == SlabBlock.SlabType.DOUBLE ? List.of(new class_1799(this.getBlock(), 2)) : List.of(new class_1799(this.getBlock(), 1));
        }
    }
}
