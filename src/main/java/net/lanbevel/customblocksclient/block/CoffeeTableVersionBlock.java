/*
 * Coffee table that stacks into a tall form. Placing an item onto a short table whose block has
 * that same item returns the clicked table's state with TALL set, instead of a new block. The
 * state class allows replacement in the same case. Drops follow the same rule: two items for a
 * tall table and one for a short one.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_8567;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.small.CoffeeTableBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class CoffeeTableVersionBlock extends VersionBlock {

    public CoffeeTableVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // The merge requires the held item to be the item of the block at the clicked position.
        class_2680 clickedState = ctx.method_8045().method_8320(ctx.method_8037());
        class_1792 placingItem = ctx.method_8041().method_7909();
        class_1792 clickedItem = clickedState.method_26204().method_8389();

        if (placingItem == clickedItem) {
            // A table that is already tall falls through to normal placement.
            if (!((MinecraftBlockState) clickedState).getStateValue(CoffeeTableBlock.TALL)) {
                return (class_2680)((MinecraftBlockState) clickedState).setStateValue(CoffeeTableBlock.TALL, true);
            }
        }

        // Every other case uses the parent's placement state.
        return super.method_9605(ctx);
    }

    @Override
    public VersionBlockState createBlockState(
            ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
            MapCodec<class_2680> codec) {

        return new CoffeeTableVersionBlockState(this, propertyMap, codec);
    }

    public static class CoffeeTableVersionBlockState extends VersionBlockState {

        public CoffeeTableVersionBlockState(VersionBlock block,
                                            ImmutableMap<class_2769<?>, Comparable<?>> immutableMap,
                                            MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

        @Override
        public List<class_1799> method_26189(class_8567.class_8568 builder) {
            // Ignores the loot builder. The drop is always one stack of this block, with count 2
            // when TALL and 1 otherwise.
            return Collections.singletonList(
                new class_1799(this.getBlock(),
                    ((MinecraftBlockState) this).getStateValue(CoffeeTableBlock.TALL) ? 2 : 1));
        }

        public boolean method_26166(class_1750 context) {
            class_1799 stack = context.method_8041();

            // Replaceable only while short and only when the held stack is this block's item, the
            // same case that method_9605 turns into a tall table.
            return !((MinecraftBlockState)this).getStateValue(CoffeeTableBlock.TALL) &&
                   stack.method_7909() == this.getBlock().method_8389();
        }

    }


}
