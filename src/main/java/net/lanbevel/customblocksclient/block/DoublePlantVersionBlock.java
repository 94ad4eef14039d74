/*
 * Makes a two-block-tall plant: placing it writes an UPPER half one block above. Every method
 * branches on the HALF property read through MinecraftBlockState. The lower half needs a suitable
 * floor and the upper half needs this block below it. Each half watches its vertical neighbour, so
 * losing one half turns the other into air. Breaking the upper half in creative clears the lower
 * half directly, item drops come only from lower-half states, and both halves share one render
 * seed.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_4538;
import net.minecraft.class_8567;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.plants.DoublePlantBlock;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class DoublePlantVersionBlock extends VersionBlock {

    public DoublePlantVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    /**
     * Floor test for the lower half: true when the block below is in tag class_3481.field_29822 or
     * is class_2246.field_10362.
     */
    protected boolean mayPlaceOn(class_2680 floor, class_4538 world, class_2338 pos) {
        return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = world.method_8320(belowPos);
        // The lower half checks its floor with mayPlaceOn. The upper half only needs this same
        // block directly below, whatever that block's half.
        return ((MinecraftBlockState) state).getStateValue(DoublePlantBlock.HALF) == EnumBlockHalf.LOWER ? mayPlaceOn(belowState, world, belowPos) : belowState.method_27852(this);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos,
                                  class_2338 neighborPos) {
        EnumBlockHalf blockHalf = ((MinecraftBlockState) state).getStateValue(DoublePlantBlock.HALF);

        // First branch: a lower half hearing from UP, or an upper half hearing from DOWN, becomes
        // air when that neighbour is not this block or carries the same half. For example, a lower
        // half whose upper neighbour just turned to air becomes air. Second branch: a lower half
        // hearing from DOWN becomes air once method_26184 fails on its floor. Every other update
        // falls through to the inherited handling.
        return direction.method_10166() == class_2350.class_2351.field_11052 &&
                (blockHalf == EnumBlockHalf.LOWER) == (direction == class_2350.field_11036) &&
                (!neighborState.method_27852(this) || ((MinecraftBlockState) neighborState).getStateValue(DoublePlantBlock.HALF) == blockHalf) ? class_2246.field_10124.method_9564() :
                blockHalf == EnumBlockHalf.LOWER && direction == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124
                        .method_9564() : defaultUpdateShape(state, direction, neighborState, world, pos, neighborPos);
    }

    private class_2680 defaultUpdateShape(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos,
                                    class_2338 neighborPos) {
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 clickedPos = ctx.method_8037();
        class_1937 world = ctx.method_8045();

        // Returns null, refusing placement, unless there is room for the upper half. The clicked y
        // must be below the world's top Y minus one, and the block above must be replaceable by
        // this context. For example, with a top Y of 320 the lower half may go at y 318 but not at
        // 319.
        return clickedPos.method_10264() < world.method_31605() - 1 && world.method_8320(clickedPos.method_10084()).method_26166(ctx) ?
                super.method_9605(ctx) : null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        class_2338 abovePos = pos.method_10084();
        // Writes the UPPER variant of the default state one block up with flags 3, after
        // copyWaterloggedFrom has adjusted it for that position.
        world.method_8652(abovePos, copyWaterloggedFrom(world, abovePos, (class_2680) ((MinecraftBlockState) method_9564())
                .setStateValue(DoublePlantBlock.HALF, EnumBlockHalf.UPPER)), 3);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state,
                            class_1657 player) {
        // Only the server, and only for creative players, clears the lower half early; the
        // inherited break runs in every case.
        if (!world.field_9236) {
            if (player.method_7337()) {
                preventCreativeDropFromBottomPart(world, pos, state, player);
            }
        }

        super.method_9576(world, pos, state, player);
    }

    /**
     * Acts only when an upper half is broken and the block below is this block's LOWER half. That
     * lower half becomes water if it has a true class_2741.field_12508 property, otherwise air,
     * written with flags 35. World event 2001 is then sent with its raw state id.
     */
    protected static void preventCreativeDropFromBottomPart(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        EnumBlockHalf half = ((MinecraftBlockState) state).getStateValue(DoublePlantBlock.HALF);

        if (half == EnumBlockHalf.UPPER) {
            class_2338 belowPos = pos.method_10074();
            class_2680 belowState = world.method_8320(belowPos);

            if (belowState.method_27852(state.method_26204()) && ((MinecraftBlockState) belowState).getStateValue(DoublePlantBlock.HALF) == EnumBlockHalf.LOWER) {
                class_2680 newState = belowState.method_28501().contains(class_2741.field_12508) && belowState.method_11654(class_2741.field_12508) ?
                        class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
                world.method_8652(belowPos, newState, 35);
                world.method_8444(player, 2001, belowPos, class_2248.method_9507(belowState));
            }
        }
    }

    /**
     * Hashes x, the lower half's y and z, so both halves get the same seed. An upper half at y 65
     * steps down one to 64, the same y that a lower half at 64 uses with a step of 0.
     */
    public long method_9535(class_2680 state, class_2338 pos) {
        return class_3532.method_15371(pos.method_10263(), pos.method_10087(((MinecraftBlockState) state).getStateValue(DoublePlantBlock.HALF) == EnumBlockHalf.LOWER ? 0 : 1).method_10264(), pos.method_10260());
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new DoublePlantVersionBlockState(this, propertyMap, codec);
    }

    /**
     * Built by createBlockState, so every state of this block carries the half-based drop rule.
     */
    static class DoublePlantVersionBlockState extends VersionBlockState {

        public DoublePlantVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

        @Override
        public List<class_1799> method_26189(class_8567.class_8568 lootContextBuilder) {
            // One plant per plant: only the lower half drops it.
            return ((MinecraftBlockState) this).getStateValue(DoublePlantBlock.HALF) == EnumBlockHalf.LOWER ? super.method_26189(lootContextBuilder) : Collections.emptyList();
        }
    }
}
