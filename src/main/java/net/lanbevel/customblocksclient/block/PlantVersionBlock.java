/*
 * Plant block that may stand only where the block below is in tag class_3481.field_29822 or is
 * class_2246.field_10362. mayPlaceOn is the overridable floor test that method_9558 uses.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3481;
import net.minecraft.class_4538;
import net.lanbevel.customblocks.block.ModBlock;

public class PlantVersionBlock extends VersionBlock {

  public PlantVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  protected boolean mayPlaceOn(class_2680 floor, class_4538 world, class_2338 pos) {
    return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
  }

  @Override
  public class_2680 method_9559(class_2680 state, class_2350 direction,
      class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {

    if (!state.method_26184(world, pos)) {
      return class_2246.field_10124.method_9564();
    }

    // A supported plant gets whatever the superclass produces for this neighbor change.
    return super.method_9559(state,direction, neighborState, world, pos, neighborPos);
  }

  @Override
  public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
    // Checks the position one below and passes that lower position, not pos, on to mayPlaceOn.
    class_2338 belowPos = pos.method_10074();
    class_2680 belowState = world.method_8320(belowPos);
    return this.mayPlaceOn(belowState, world, belowPos);
  }

  @Override
  public boolean method_9579(class_2680 state, class_1922 world,
      class_2338 pos) {
    // True exactly when the state holds no fluid, as method_15769 reports on its fluid state.
    return state.method_26227().method_15769();
  }

  @Override
  public boolean method_9516(class_2680 state, class_1922 reader,
      class_2338 pos, class_10 type) {
    // For class_10.field_51 the answer is true unless field_23159 is set. Every other type, and
    // that type when field_23159 is set, is left to the superclass.
    return (type == class_10.field_51 && !field_23159) || super.method_9516(
        state, reader, pos, type);
  }

  @Override
  public VersionBlockState createBlockState(
      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    return new PlantVersionBlockState(this, propertyMap, codec);
  }

  /**
   * Adds no behavior over VersionBlockState; it only gives this block's states their own type.
   */
  public static class PlantVersionBlockState extends VersionBlockState {
    public PlantVersionBlockState(VersionBlock block,
        ImmutableMap<class_2769<?>, Comparable<?>> immutableMap,
        MapCodec<class_2680> mapCodec) {
      super(block, immutableMap, mapCodec);
    }
  }
}
