/*
 * Block backed by a class_2636 block entity, created for each placed position. method_31645
 * provides a ticker only for entities of type class_2591.field_11889, running class_2636's
 * method_31696 when field_9236 is true and method_31697 otherwise. Both the block and its state
 * class report field_11458 from their render-type methods.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_5558;
import net.minecraft.class_5714;
import net.lanbevel.customblocks.block.ModBlock;

import org.jetbrains.annotations.Nullable;

public class SpawnerVersionBlock extends BaseEntityVersionBlock {

    public SpawnerVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2636(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The branch is chosen once per call from field_9236, and checkType receives the expected
        // type so the ticker is bound only to field_11889 entities.
        return world.field_9236 ? checkType(type, class_2591.field_11889, (level, pos, blockState, blockEntity) -> {
            class_2636.method_31696(level, pos, blockState, blockEntity);
        }) : checkType(type, class_2591.field_11889, (level, pos, blockState, blockEntity) -> {
            class_2636.method_31697(level, pos, blockState, blockEntity);
        });
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5714 method_32896(class_3218 world, T blockEntity) {
        // Passes straight to the parent.
        return super.method_32896(world, blockEntity);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new SpawnerVersionBlockState(this, propertyMap, codec);
    }

    /**
     * State subclass whose only change is returning field_11458 from method_26217, matching the
     * block's method_9604.
     */
    public static class SpawnerVersionBlockState extends BaseEntityVersionBlockState {

        public SpawnerVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
            super(block, propertyMap, codec);
        }

        @Override
        public class_2464 method_26217() {
            return class_2464.field_11458;
        }
    }
}
