/*
 * Implements a lamp whose LIT property follows method_49803, the world's power test at its
 * position. Placement sets LIT from the current power. When a neighbour changes and method_8608 is
 * false, a lamp that gains power lights at once, while one that loses power is only queued with a
 * delay of 4. The state's method_26192 then clears LIT only if power is still absent, so power
 * that returns within the delay keeps the lamp lit.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.type.LitBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class RedstoneLampVersionBlock extends VersionBlock {

    public RedstoneLampVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // LIT starts equal to method_49803 at the placed position, so a lamp placed on a powered
        // spot starts lit.
        return (class_2680) ((MinecraftBlockState) super.method_9605(context)).setStateValue(LitBlock.LIT, context.method_8045().method_49803(context.method_8037()));
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new RedstoneLampVersionBlockState(this, propertyMap, codec);
    }

    public static class RedstoneLampVersionBlockState extends VersionBlockState{

        public RedstoneLampVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

        @Override
        public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
            super.method_26192(world, pos, random);
            MinecraftBlockState minecraftBlockState = (MinecraftBlockState) this;
            // Power is tested again when the queued call runs; if it came back in the meantime,
            // LIT stays true and nothing is written.
            if (minecraftBlockState.getStateValue(LitBlock.LIT) && !world.method_49803(pos)) {
                world.method_8652(pos, (class_2680) minecraftBlockState.setStateValue(LitBlock.LIT, false), 2);
            }
        }

        @Override
        public void method_26181(class_1937 worldIn, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            super.method_26181(worldIn, pos, sourceBlock, sourcePos, notify);
            if (!worldIn.method_8608()) {
                MinecraftBlockState minecraftBlockState = (MinecraftBlockState) this;
                boolean wasLit = minecraftBlockState.getStateValue(LitBlock.LIT);
                // Nothing happens while LIT already matches the power; turning on writes the state
                // immediately, and turning off goes through the queued recheck.
                if (wasLit != worldIn.method_49803(pos)) {
                    if (wasLit) {
                        worldIn.method_39279(pos, this.getBlock(), 4);
                    } else {
                        worldIn.method_8652(pos, (class_2680) minecraftBlockState.setStateValue(LitBlock.LIT, true), 2);
                    }
                }

            }
        }
    }

}
