/*
 * Gives a custom hedge block four side flags from HedgeBlock (NORTH, EAST, SOUTH, WEST) and
 * recomputes them from the world both at placement and whenever method_9559 fires.
 * HedgeVersionBlockState hands its shape and update calls back to the block, so those overrides
 * take effect. A side is set when the neighbor is another instance of this block. It is also set
 * when the neighbor's facing side passes method_30368 and the hedge's own state fails method_9581.
 * Block tint is fixed for spruce and birch keys and taken from the world position otherwise.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.fabricmc.fabric.impl.client.rendering.ColorProviderRegistryImpl;
import net.minecraft.class_1163;
import net.minecraft.class_156;
import net.minecraft.class_1750;
import net.minecraft.class_1920;
import net.minecraft.class_1922;
import net.minecraft.class_1926;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_5431;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.small.HedgeBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class HedgeVersionBlock extends VersionBlock implements ColorizedBlock {

  /**
   * Lookup from the four class_2350 constants below to their HedgeBlock flags.
   * class_156.method_654 fills the map in the lambda, and the result is then copied. Any other
   * direction is absent, so get returns null for it.
   */
  public static final Map<class_2350, BoolProperty> PROPERTY_BY_DIRECTION = ImmutableMap.copyOf(
      class_156.method_654(
          Maps.newEnumMap(class_2350.class), params -> {
            params.put(class_2350.field_11043, HedgeBlock.NORTH);
            params.put(class_2350.field_11034, HedgeBlock.EAST);
            params.put(class_2350.field_11035, HedgeBlock.SOUTH);
            params.put(class_2350.field_11039, HedgeBlock.WEST);
          }
      ));

  public HedgeVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  /**
   * True only when neighborIsFullSquare holds and method_9581 rejects the state; direction has no
   * effect on the result.
   */
  public boolean connectsTo(
      class_2680 state,
      boolean neighborIsFullSquare,
      class_2350 direction) {
    return !method_9581(state) && neighborIsFullSquare;
  }

  @Override
  public @Nullable class_2680 method_9605(class_1750 blockPlaceContext) {
    // Takes the superclass placement state and fills in all four flags from the context's world
    // and position. getHedgeState dereferences that state, so it must not be null.
    class_2680 blockState = super.method_9605(blockPlaceContext);
    return this.getHedgeState(blockState, blockPlaceContext.method_8045(),
        blockPlaceContext.method_8037());
  }

  /**
   * Re-probes all four sides on every update, whichever direction changed; neighborState and
   * direction are not used.
   */
  @Override
  public class_2680 method_9559(class_2680 state, class_2350 direction,
      class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
    return getHedgeState(state, world, pos);
  }

  /**
   * The chained setStateValue calls apply the four flags in turn, and the cast needs the state to
   * implement MinecraftBlockState.
   */
  private class_2680 getHedgeState(class_2680 state, class_1936 iWorld, class_2338 blockPos) {
    boolean north = canConnectToBlock(state, iWorld, blockPos, class_2350.field_11043);
    boolean east = canConnectToBlock(state, iWorld, blockPos, class_2350.field_11034);
    boolean south = canConnectToBlock(state, iWorld, blockPos, class_2350.field_11035);
    boolean west = canConnectToBlock(state, iWorld, blockPos, class_2350.field_11039);

    MinecraftBlockState mcState = (MinecraftBlockState) state;
    return (class_2680) mcState.setStateValue(HedgeBlock.NORTH, north).setStateValue(HedgeBlock.EAST, east)
        .setStateValue(HedgeBlock.SOUTH, south).setStateValue(HedgeBlock.WEST, west);
  }

  private boolean canConnectToBlock(class_2680 state, class_1936 iWorld, class_2338 blockPos,
      class_2350 blockFace) {
    class_2338 newPos = blockPos.method_10093(blockFace);
    class_2680 newState = iWorld.method_8320(newPos);
    // Two instances of this same block always join.
    if (newState.method_26204() == this) {
      return true;
    }

    // Otherwise the neighbor is asked about its face turned back toward this block (method_10153)
    // with support type class_5431.field_25822. If method_9581 accepts state, the join is
    // vetoed.
    return newState.method_30368(iWorld, newPos,
        blockFace.method_10153(), class_5431.field_25822)
         && !method_9581(state);
  }

  @Override
  public int getBlockColor(
      net.lanbevel.customblocks.minecraft.MinecraftBlockState state,
      Object renderView, MinecraftBlockPosition pos, int tintIndex) {
    // Spruce and birch keys are matched by substring and get their fixed foliage colours, whatever
    // the position or tint index.
    if (this.getModBlock().getBlockKey().getLocation().contains("spruce_hedge")) {
      return 6396257;
    } else if (this.getModBlock().getBlockKey().getLocation().contains("birch_hedge")) {
      return 8431445;
    } else {
      // Other hedges use class_1163.method_4962 only when both a view and a position are given,
      // and class_1926.method_8341 otherwise.
      return renderView != null && pos != null
          ? class_1163.method_4962((class_1920) renderView, (class_2338) pos)
          : class_1926.method_8341();
    }
  }

  @Override
  public int getItemColor(int tintIndex) {
    // Uses the provider registered for this block, with the default state and no view or position.
    // If no provider is registered, the lookup yields null and the call fails.
    return ColorProviderRegistryImpl.BLOCK
        .get(this).getColor(this.method_9564(), null, null, tintIndex);
  }

  @Override
  public VersionBlock.VersionBlockState createBlockState(
      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    return new HedgeVersionBlockState(this, propertyMap, codec);
  }

  public static class HedgeVersionBlockState extends VersionBlock.VersionBlockState{

    public HedgeVersionBlockState(VersionBlock block,
        ImmutableMap<class_2769<?>, Comparable<?>> immutableMap,
        MapCodec<class_2680> mapCodec) {
      super(block, immutableMap, mapCodec);
    }

    @Override
    public class_265 method_26172(class_1922 blockReader,
        class_2338 pos, class_3726 context) {
      return this.getBlock().method_9530(this, blockReader, pos, context);
    }

    @Override
    public class_265 method_26218(class_1922 blockReader,
        class_2338 pos) {
      return this.getBlock().method_9530(this, blockReader, pos, class_3726.method_16194());
    }

    @Override
    public class_265 method_26194(class_1922 world,
        class_2338 pos, class_3726 context) {
      return this.getBlock().method_9549(this,world, pos, context);
    }

    @Override
    public class_265 method_26201(class_1922 world,
        class_2338 pos) {
      return this.getBlock().method_9571(this, world, pos);
    }

    @Override
    public class_265 method_26220(class_1922 world,
        class_2338 pos) {
      return this.getBlock().method_9549(this,  world, pos, class_3726.method_16194());
    }

    /**
     * Routes neighbor updates from the state to HedgeVersionBlock.method_9559, which recomputes
     * the side flags. The other overrides likewise hand shape queries to the block, using
     * class_3726.method_16194 where no context is given.
     */
    @Override
    public class_2680 method_26191(
        class_2350 direction, class_2680 neighborState,
        class_1936 world, class_2338 pos, class_2338 neighborPos) {
      return this.getBlock().method_9559(this,direction, neighborState, world, pos, neighborPos);
    }
  }


}
