/*
 * Plant version block whose only change is its state class. createBlockState returns
 * CerealsVersionBlockState, which adds nothing to PlantVersionBlockState. Each state therefore
 * keeps the plant behaviour but has its own type.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.lanbevel.customblocks.block.ModBlock;

public class CerealsVersionBlock extends PlantVersionBlock {


    public CerealsVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }


    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
                                              MapCodec<class_2680> codec) {
        return new CerealsVersionBlockState(this, propertyMap, codec);
    }

    public static class CerealsVersionBlockState extends PlantVersionBlockState {

        public CerealsVersionBlockState(VersionBlock block,
                                        ImmutableMap<class_2769<?>, Comparable<?>> immutableMap,
                                        MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

    }

}
