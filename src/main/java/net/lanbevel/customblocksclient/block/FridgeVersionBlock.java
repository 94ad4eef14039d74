/*
 * Makes the upper block of the fridge and freezer pair. Breaking it also removes a FreezerBlock
 * directly below, matching the freezer's handler that removes a fridge above.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.multi.FreezerBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class FridgeVersionBlock extends VersionBlock {

    public FridgeVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2680 downState = world.method_8320(pos.method_10074());

        // Checks the custom block behind the state below, so any FreezerBlock there becomes air
        // with flags 35, and world event 2001 is sent, before the inherited break runs. A
        // different block below is left alone.
        if(((MinecraftBlockState) downState).getCustomBlock() instanceof FreezerBlock) {
            world.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 35);
            world.method_8444(player, 2001, pos.method_10074(), method_9507(downState));
        }

        super.method_9576(world, pos, state, player);
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        return new FridgeVersionBlockState(this, propertyMap, codec);
    }

    public static class FridgeVersionBlockState extends VersionBlockState {

        public FridgeVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }
    }
}
