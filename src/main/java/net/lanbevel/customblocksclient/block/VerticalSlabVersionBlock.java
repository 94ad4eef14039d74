/*
 * Adapts the shared VerticalSlabBlock logic to the game's block API through VersionBlock.
 * Placement (method_9605) and neighbour updates (method_9559) cast the game objects to the
 * MinecraftBlockState, MinecraftBlockAccess and MinecraftBlockPosition interfaces and pass them to
 * VerticalSlabBlock.getStateFromNeighbours, so those casts fail unless the objects implement these
 * interfaces. method_9616 decides whether a matching item may merge into an existing single slab,
 * using the TYPE and AXIS values and the hit point. TYPE also gates the fluid hooks, so a DOUBLE
 * slab skips the class_3737 defaults. createBlockState installs the nested state class, which sets
 * how many items a slab drops.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_10;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_8567;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class VerticalSlabVersionBlock extends VersionBlock implements class_3737 {

  public VerticalSlabVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public @Nullable class_2680 method_9605(class_1750 context) {
    class_2338 blockPos = context.method_8037();
    class_2350 facing = context.method_8042();
    class_2350 direction = context.method_8038();

    // Each float subtracts a blockPos coordinate from a component of method_17698(), giving an
    // offset within the block; for example, 10.7 against a coordinate of 10 gives 0.7.
    return (class_2680) VerticalSlabBlock.getStateFromNeighbours(
            (MinecraftBlockState) copyWaterloggedFrom(context.method_8045(), blockPos, method_9564()),
            (MinecraftBlockAccess) context.method_8045(),
            (MinecraftBlockPosition) blockPos,
            EnumDirection.valueOf(direction.name()),
            Direction.valueOf(facing.name()),
            (float) context.method_17698().field_1352 - blockPos.method_10263(),
            (float) context.method_17698().field_1351 - blockPos.method_10264(),
            (float) context.method_17698().field_1350 - blockPos.method_10260());
  }

  @Override
  public boolean method_9616(class_2680 state, class_1750 useContext) {
    class_1799 stack = useContext.method_8041();
    VerticalSlabBlock.SlabType type =
            ((MinecraftBlockState) state).getStateValue(VerticalSlabBlock.TYPE);

    if (type == VerticalSlabBlock.SlabType.DOUBLE || !stack.method_31574(this.method_8389())) {
      return false;
    } else if (useContext.method_7717()) {
      class_2350 side = useContext.method_8038();

      // With AXIS X, a BOTTOM slab accepts side field_11034, or any side whose axis passes
      // method_10178 when eastHalf is true. Every other non-DOUBLE type mirrors this with
      // field_11039 and eastHalf false.
      if (((MinecraftBlockState) state).getStateValue(VerticalSlabBlock.AXIS)
              == VerticalSlabBlock.EnumAxis.X) {
        // An offset of 0.7 gives true and 0.5 exactly gives false.
        boolean eastHalf =
                useContext.method_17698().field_1352
                                - (double) useContext.method_8037().method_10263()
                        > 0.5D;

        if (type == VerticalSlabBlock.SlabType.BOTTOM) {
          return side == class_2350.field_11034
                  || eastHalf && side.method_10166().method_10178();
        } else {
          return side == class_2350.field_11039
                  || !eastHalf && side.method_10166().method_10178();
        }
      } else {
        // The other axis follows the same pattern on the third coordinate, but the test is < 0.5,
        // so an offset of exactly 0.5 counts as not northHalf.
        boolean northHalf =
                useContext.method_17698().field_1350
                                - (double) useContext.method_8037().method_10260()
                        < 0.5D;

        if (type == VerticalSlabBlock.SlabType.BOTTOM) {
          return side == class_2350.field_11043
                  || northHalf && side.method_10166().method_10178();
        } else {
          return side == class_2350.field_11035
                  || !northHalf && side.method_10166().method_10178();
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public class_2680 method_9559(class_2680 stateIn, class_2350 facing, class_2680 facingState, class_1936 worldIn, class_2338 currentPos, class_2338 facingPos) {
    if (((MinecraftBlockState) stateIn).getStateValue(StateProperties.WATERLOGGED)) {
      worldIn.method_39281(currentPos, class_3612.field_15910, class_3612.field_15910.method_15789(worldIn));
    }
    return  (class_2680) VerticalSlabBlock.getStateFromNeighbours((MinecraftBlockAccess) worldIn, (MinecraftBlockPosition) currentPos, (MinecraftBlockState) stateIn);
  }

  @Override
  public class_3610 method_9545(final class_2680 state) {
    return
            ((MinecraftBlockState) state).getStateValue(StateProperties.WATERLOGGED) ?
                    class_3612.field_15910.method_15729(false) :
                    super.method_9545(state);
  }

  @Override
  public boolean method_10311(class_1936 worldIn, class_2338 pos, class_2680 state, class_3610 fluidStateIn) {
    return ((MinecraftBlockState) state).getStateValue(VerticalSlabBlock.TYPE) != VerticalSlabBlock.SlabType.DOUBLE
            && class_3737.super.method_10311(worldIn, pos, state, fluidStateIn);
  }

  @Override
  public boolean method_10310(@Nullable class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
    return ((MinecraftBlockState) state).getStateValue(VerticalSlabBlock.TYPE) != VerticalSlabBlock.SlabType.DOUBLE
            && class_3737.super.method_10310(player, world, pos, state, fluid);
  }

  @Override
  public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
    switch (type) {
      case field_48: {
        return world.method_8316(pos).method_39360(class_3612.field_15910);
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
    return new VerticalSlabVersionBlockState(this, propertyMap, codec);
  }

  public static class VerticalSlabVersionBlockState extends VersionBlockState {
    public VerticalSlabVersionBlockState(VersionBlock versionBlock, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> propertiesCodec) {
      super(versionBlock, propertyMap, propertiesCodec);
    }

    @Override
    public boolean method_26171(class_1922 world, class_2338 pos, class_10 type) {
      return getBlock().method_9516(this, world, pos, type);
    }

    @Override
    public List<class_1799> method_26189(class_8567.class_8568 builder) {
      return ((MinecraftBlockState) this).getStateValue(VerticalSlabBlock.TYPE) == VerticalSlabBlock.SlabType.DOUBLE
              ? List.of(new class_1799(getBlock(), 2)) : List.of(new class_1799(getBlock(), 1));
    }
  }
}
