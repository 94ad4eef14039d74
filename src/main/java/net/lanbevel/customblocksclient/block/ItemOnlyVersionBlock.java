/*
 * A block whose states answer false to method_26184 for every world and position; createBlockState
 * builds ItemOnlyVersionBlockState to carry that override, and everything else comes from
 * VersionBlock.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_4538;
import net.lanbevel.customblocks.block.ModBlock;

public class ItemOnlyVersionBlock extends VersionBlock {

  public ItemOnlyVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public VersionBlockState createBlockState(
      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    return new ItemOnlyVersionBlockState(this, propertyMap, codec);
  }

  public static class ItemOnlyVersionBlockState extends VersionBlockState {
    public ItemOnlyVersionBlockState(VersionBlock block,
        ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
        MapCodec<class_2680> codec) {
      super(block, propertyMap, codec);
    }

    /**
     * Ignores both arguments and is false in every case.
     */
    @Override
    public boolean method_26184(class_4538 world, class_2338 pos) {
      return false;
    }
  }

}
