/*
 * Makes a block that falls: placing it, or any neighbour update, schedules a tick
 * getDelayAfterPlace() ticks later. That tick spawns a falling block entity when the space below
 * counts as free. The inner state class forwards state-level scheduled ticks to this block so the
 * check runs. Subclasses can change the delay or act on the spawned entity through falling().
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_5688;
import net.minecraft.class_5819;
import net.lanbevel.customblocks.block.ModBlock;

import org.jetbrains.annotations.Nullable;

public class FallingVersionBlock extends VersionBlock implements class_5688 {

    public FallingVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        world.method_39279(pos, this, getDelayAfterPlace());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos,
                                  class_2338 neighborPos) {
        world.method_39279(pos, this, this.getDelayAfterPlace());

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }


    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Falls only when isFree accepts the block below and y is at least the world's bottom Y.
        // The entity built by class_1540.method_40005 is then handed to falling().
        if (isFree(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
            class_1540 fallingBlockEntity = class_1540.method_40005(world, pos, state);
            this.falling(fallingBlockEntity);
        }
    }

    /**
     * Hook for subclasses, called with each spawned entity; empty here.
     */
    protected void falling(class_1540 entity) {

    }

    protected int getDelayAfterPlace() {
        return 2;
    }

    /**
     * Free means the block is air, is in tag class_3481.field_21952, or returns true from
     * method_51176 or method_45474.
     */
    public static boolean isFree(class_2680 state) {
        return state.method_26215() || state.method_26164(class_3481.field_21952) || state.method_51176() || state.method_45474();
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // On average one call in sixteen spawns a particle, and only over free space. It starts at
        // a random x and z inside the block and 0.05 below its base with zero velocity; for a
        // block at y 64 the particle starts at 63.95.
        if (random.method_43048(16) == 0) {
            class_2338 belowPos = pos.method_10074();
            if (isFree(world.method_8320(belowPos))) {
                double x = (double) pos.method_10263() + random.method_43058();
                double y = (double) pos.method_10264() - 0.05;
                double z = (double) pos.method_10260() + random.method_43058();
                world.method_8406(new class_2388(class_2398.field_11206, state), x, y, z, 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new FallingVersionBlockState(this, propertyMap, codec);
    }

    public static class FallingVersionBlockState extends VersionBlockState {

        public FallingVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

        @Override
        public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
            // Sends the state's scheduled tick to the block together with this state, which
            // reaches the fall check.
            getBlock().method_9588(this, world, pos, random);
        }
    }
}
