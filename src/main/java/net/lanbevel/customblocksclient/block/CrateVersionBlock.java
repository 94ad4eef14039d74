/*
 * Crate block backed by a class_3719 entity. The block creates that entity, and in method_9567 it
 * copies the stack's method_7964 value to the entity when method_7938 is true. Its state class
 * opens the entity through method_17355 on server-side use and reports class_2464.field_11458.
 * Rotation and mirroring convert the FACING value from the mod's Direction to class_2350 through
 * ModPropertyConverter and transform it there; rotation then converts the result back before
 * storing it. The ticker and method_32896 overrides pass straight to the parent.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3719;
import net.minecraft.class_3965;
import net.minecraft.class_5558;
import net.minecraft.class_5714;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.jetbrains.annotations.Nullable;

public class CrateVersionBlock extends BaseEntityVersionBlock {

    public CrateVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    public void method_9567(final class_1937 world, final class_2338 pos, final class_2680 state,
                            @Nullable final class_1309 placer, final class_1799 itemStack) {
        // Nothing is copied when method_7938 is false or the entity at pos is of another type.
        if (itemStack.method_7938()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_3719) {
                ((class_3719) blockEntity).method_17488(itemStack.method_7964());
            }
        }
    }

    /**
     * Returns true for every state of this block.
     */
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Converts FACING to class_2350, rotates it with method_10503 and converts it back to a
        // Direction. The casts require the converter to map each type to the other.
        Direction newDirection = (Direction) ModPropertyConverter.convertMinecraftValueToMod(rotation.method_10503((class_2350) ModPropertyConverter.convertModValueToMinecraft(((MinecraftBlockState) state).getStateValue(StateProperties.FACING))));

        // Only FACING changes; the other state values are kept.
        return (class_2680)((MinecraftBlockState) state).setStateValue(StateProperties.FACING, newDirection);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Unlike method_9598, this passes the mirror's method_10345 result to state.method_26186
        // instead of setting FACING itself.
        return state.method_26186((mirror.method_10345((class_2350) ModPropertyConverter.convertModValueToMinecraft(((MinecraftBlockState) state).getStateValue(StateProperties.FACING)))));
    }

    public @Nullable class_2586 method_10123(final class_2338 pos, final class_2680 state) {
        // Each call creates a new class_3719 for the given position and state.
        return new class_3719(pos, state);
    }

    public @Nullable<T extends class_2586> class_5558<T> method_31645(
            class_1937 world, class_2680 state, class_2591<T> type) {
        return super.method_31645(world, state, type);
    }

    public @Nullable<T extends class_2586> class_5714 method_32896(class_3218 world, T blockEntity) {
        return super.method_32896(world, blockEntity);
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
                                              MapCodec<class_2680> codec) {
        return new CrateVersionBlockState(this, propertyMap, codec);
    }

    public static class CrateVersionBlockState extends BaseEntityVersionBlockState {

        public CrateVersionBlockState(VersionBlock block,
                                      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
                                      MapCodec<class_2680> codec) {
            super(block, propertyMap, codec);
        }

        @Override
        public class_1269 method_26174(final class_1937 world, final class_1657 player,
                                       final class_1268 hand, final class_3965 hit) {
            // On the client this returns field_5812 without touching the entity; only the server
            // opens it.
            if (world.method_8608()) {
                return class_1269.field_5812;
            } else {
                class_2586 blockEntity = world.method_8321(hit.method_17777());
                if (blockEntity instanceof class_3719) {
                    player.method_17355((class_3719) blockEntity);
                }
                // The server returns field_21466 even when the entity is missing or of another
                // type.
                return class_1269.field_21466;
            }
        }

        @Override
        public class_2464 method_26217() {
            // Replaces the inherited field_11455 with field_11458 for this state.
            return class_2464.field_11458;
        }
    }

}
