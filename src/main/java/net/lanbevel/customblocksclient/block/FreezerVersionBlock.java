/*
 * Makes the lower block of a two-high freezer and fridge unit. Placement needs room above, and
 * placing writes the block from FreezerBlock.getFridgeBlock() on top with the same DIRECTION.
 * Breaking removes a FridgeBlock found above. The fridge's own break handler mirrors this by
 * removing a FreezerBlock below, so breaking either block removes the other.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.multi.FreezerBlock;
import net.lanbevel.customblocks.block.multi.FridgeBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class FreezerVersionBlock extends VersionBlock {

    public FreezerVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_1937 world = ctx.method_8045();

        // Returns null unless y is below the top Y minus one and the block above is replaceable
        // here. DIRECTION comes from the name of the player's horizontal facing, upper-cased into
        // the mod Direction enum. The inherited placement state is not used.
        if (blockPos.method_10264() < world.method_31605() - 1 && world.method_8320(blockPos.method_10084()).method_26166(ctx)) {
            return (class_2680) ((MinecraftBlockState) method_9564())
                    .setStateValue(FurnitureHorizontalBlock.DIRECTION, Direction.valueOf(ctx.method_8042().method_10151().toUpperCase()));
        }

        return null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // The fridge block's handle is cast to class_2248 to get its default state, and the result
        // is written with flags 3.
        world.method_8652(pos.method_10084(), (class_2680) ((MinecraftBlockState) ((class_2248) ((FreezerBlock) getModBlock()).getFridgeBlock().getBlockHandle()).method_9564())
                .setStateValue(FurnitureHorizontalBlock.DIRECTION, ((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.DIRECTION)), 3);

    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2680 upState = world.method_8320(pos.method_10084());

        // Any FridgeBlock above is cleared, not only one placed by this freezer. It becomes air
        // with flags 35, and world event 2001 is sent with its raw state id.
        if(((MinecraftBlockState) upState).getCustomBlock() instanceof FridgeBlock) {
            world.method_8652(pos.method_10084(), class_2246.field_10124.method_9564(), 35);
            world.method_8444(player, 2001, pos.method_10084(), class_2248.method_9507(upState));
        }

        super.method_9576(world, pos, state, player);
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new FreezerVersionBlockState(this, propertyMap, codec);
    }

    public static class FreezerVersionBlockState extends VersionBlockState {

        public FreezerVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }
    }
}
