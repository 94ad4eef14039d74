package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;
import com.mojang.serialization.MapCodec;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2389;
import net.minecraft.class_2415;
import net.minecraft.class_247;
import net.minecraft.class_2470;
import net.minecraft.class_2544;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3481;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.WallBlock;
import net.lanbevel.customblocks.block.general.WallBlock.WallHeight;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class WallVersionBlock extends VersionBlock {

  private final Map<class_2680, class_265> shapeByIndex =
      this.makeShapes(4.0F, 3.0F, 16.0F, 0.0F, 14.0F, 16.0F);
  private final Map<class_2680, class_265> collisionShapeByIndex =
      this.makeShapes(4.0F, 3.0F, 24.0F, 0.0F, 24.0F, 24.0F);
  private static final class_265 POST_TEST = box(7.0, 0.0, 7.0, 9.0, 16.0, 9.0);
  private static final class_265 NORTH_TEST = box(7.0, 0.0, 0.0, 9.0, 16.0, 9.0);
  private static final class_265 SOUTH_TEST = box(7.0, 0.0, 7.0, 9.0, 16.0, 16.0);
  private static final class_265 WEST_TEST = box(0.0, 0.0, 7.0, 9.0, 16.0, 9.0);
  private static final class_265 EAST_TEST = box(7.0, 0.0, 7.0, 16.0, 16.0, 9.0);

  public WallVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  private static class_265 applyWallShape(
      class_265 voxelShape, WallBlock.WallHeight wallShape, class_265 voxelShape2, class_265 voxelShape3) {
    if (wallShape == WallBlock.WallHeight.TALL) {
      return class_259.method_1084(voxelShape, voxelShape3);
    } else {
      return wallShape == WallBlock.WallHeight.LOW ? class_259.method_1084(voxelShape, voxelShape2) : voxelShape;
    }
  }

  private Map<class_2680, class_265> makeShapes(
      float f, float g, float h, float i, float j, float k) {
    float l = 8.0F - f;
    float m = 8.0F + f;
    float n = 8.0F - g;
    float o = 8.0F + g;
    class_265 voxelShape = box(l, 0.0, l, m, h, m);
    class_265 voxelShape2 = box(n, i, 0.0, o, j, o);
    class_265 voxelShape3 = box(n, i, n, o, j, 16.0);
    class_265 voxelShape4 = box(0.0, i, n, o, j, o);
    class_265 voxelShape5 = box(n, i, n, 16.0, j, o);
    class_265 voxelShape6 = box(n, i, 0.0, o, k, o);
    class_265 voxelShape7 = box(n, i, n, o, k, 16.0);
    class_265 voxelShape8 = box(0.0, i, n, o, k, o);
    class_265 voxelShape9 = box(n, i, n, 16.0, k, o);
    ImmutableMap.Builder<class_2680, class_265> builder = ImmutableMap.builder();
    UnmodifiableIterator upIterator = WallBlock.UP.getAllowedValues().iterator();

    while (upIterator.hasNext()) {
      Boolean boolean_ = (Boolean) upIterator.next();
      Iterator eastIterator = WallBlock.WALL_HEIGHT_EAST.getAllowedEnumValues().iterator();

      while (eastIterator.hasNext()) {
        WallHeight wallShape = (WallHeight) eastIterator.next();
        Iterator northIterator = WallBlock.WALL_HEIGHT_NORTH.getAllowedEnumValues().iterator();

        while (northIterator.hasNext()) {
          WallHeight wallShape2 = (WallBlock.WallHeight) northIterator.next();
          Iterator westIterator = WallBlock.WALL_HEIGHT_WEST.getAllowedEnumValues().iterator();

          while (westIterator.hasNext()) {
            WallHeight wallShape3 = (WallBlock.WallHeight) westIterator.next();
            Iterator southIterator = WallBlock.WALL_HEIGHT_SOUTH.getAllowedEnumValues().iterator();

            while (southIterator.hasNext()) {
              WallHeight wallShape4 = (WallHeight) southIterator.next();
              class_265 voxelShape10 = class_259.method_1073();
              voxelShape10 =
                  applyWallShape(
                      voxelShape10, wallShape, voxelShape5, voxelShape9);
              voxelShape10 =
                  applyWallShape(
                      voxelShape10, wallShape3, voxelShape4, voxelShape8);
              voxelShape10 =
                  applyWallShape(
                      voxelShape10, wallShape2, voxelShape2, voxelShape6);
              voxelShape10 =
                  applyWallShape(
                      voxelShape10, wallShape4, voxelShape3, voxelShape7);
              if (boolean_) {
                voxelShape10 = class_259.method_1084(voxelShape10, voxelShape);
              }

              class_2680 blockState = (class_2680) ((MinecraftBlockState) this.method_9564()).setStateValue(WallBlock.UP, boolean_)
                      .setStateValue(WallBlock.WALL_HEIGHT_EAST, wallShape)
                      .setStateValue(WallBlock.WALL_HEIGHT_WEST, wallShape3)
                      .setStateValue(WallBlock.WALL_HEIGHT_NORTH, wallShape2)
                      .setStateValue(WallBlock.WALL_HEIGHT_SOUTH, wallShape4);
              builder.put((class_2680) ((MinecraftBlockState) blockState).setStateValue(StateProperties.WATERLOGGED, false), voxelShape10);
              builder.put((class_2680) ((MinecraftBlockState) blockState).setStateValue(StateProperties.WATERLOGGED, true), voxelShape10);
            }
          }
        }
      }
    }

    return builder.build();
  }

  @Override
  public class_265 method_9571(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
    return this.shapeByIndex.get(blockState);
  }

  @Override
  public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
    return this.method_9571(blockState, blockGetter, blockPos);
  }

  @Override
  public class_265 method_26159(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
    return this.method_9549(blockState, blockGetter, blockPos, collisionContext);
  }

  @Override
  public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
    return this.collisionShapeByIndex.get(blockState);
  }

  @Override
  public boolean method_9516(
      class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_10 pathComputationType) {
    return false;
  }

  public boolean connectsTo(class_2680 blockState, boolean bl, class_2350 direction) {
    class_2248 block = blockState.method_26204();
    boolean bl2 =
        block instanceof class_2349 && class_2349.method_16703(blockState, direction);
    return blockState.method_26164(class_3481.field_15504)
        || block instanceof WallVersionBlock
        || !method_9581(blockState) && bl
        || block instanceof class_2389
        || bl2;
  }

  @Override
  @Nullable
  public class_2680 method_9605(class_1750 blockPlaceContext) {
    class_1937 levelReader = blockPlaceContext.method_8045();
    class_2338 blockPos = blockPlaceContext.method_8037();
    class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
    class_2338 blockPos2 = blockPos.method_10095();
    class_2338 blockPos3 = blockPos.method_10078();
    class_2338 blockPos4 = blockPos.method_10072();
    class_2338 blockPos5 = blockPos.method_10067();
    class_2338 blockPos6 = blockPos.method_10084();
    class_2680 blockState = levelReader.method_8320(blockPos2);
    class_2680 blockState2 = levelReader.method_8320(blockPos3);
    class_2680 blockState3 = levelReader.method_8320(blockPos4);
    class_2680 blockState4 = levelReader.method_8320(blockPos5);
    class_2680 blockState5 = levelReader.method_8320(blockPos6);
    boolean bl = this.connectsTo(blockState, blockState.method_26206(levelReader, blockPos2, class_2350.field_11035), class_2350.field_11035);
    boolean bl2 = this.connectsTo(blockState2, blockState2.method_26206(levelReader, blockPos3, class_2350.field_11039), class_2350.field_11039);
    boolean bl3 = this.connectsTo(blockState3, blockState3.method_26206(levelReader, blockPos4, class_2350.field_11043), class_2350.field_11043);
    boolean bl4 = this.connectsTo(blockState4, blockState4.method_26206(levelReader, blockPos5, class_2350.field_11034), class_2350.field_11034);
    MinecraftBlockState blockState6 = (MinecraftBlockState) ((MinecraftBlockState) this.method_9564())
        .setStateValue(StateProperties.WATERLOGGED, fluidState.method_39360(class_3612.field_15910));
    return this.updateShape(levelReader, (class_2680) blockState6, blockPos6, blockState5, bl, bl2, bl3, bl4);
  }

  @Override
  public class_2680 method_9559(
      class_2680 blockState,
      class_2350 direction,
      class_2680 blockState2,
      class_1936 levelAccessor,
      class_2338 blockPos,
      class_2338 blockPos2) {
    if ((Boolean) ((MinecraftBlockState) blockState).getStateValue(StateProperties.WATERLOGGED)) {
      levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
    }

    if (direction == class_2350.field_11033) {
      return super.method_9559(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
    } else {
      return direction == class_2350.field_11036
          ? this.topUpdate(levelAccessor, blockState, blockPos2, blockState2)
          : this.sideUpdate(
              levelAccessor, blockPos, blockState, blockPos2, blockState2, direction);
    }
  }

  private static boolean isConnected(
      MinecraftBlockState blockState, ModProperty<WallHeight> property) {
    return blockState.getStateValue(property) != WallBlock.WallHeight.NONE;
  }

  private static boolean isCovered(class_265 above, class_265 tall) {
    return !class_259.method_1074(tall, above, class_247.field_16886);
  }

  private class_2680 topUpdate(
      class_1936 levelReader, class_2680 blockState, class_2338 blockPos, class_2680 blockState2) {
    boolean north =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_NORTH);
    boolean east =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_EAST);
    boolean south =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_SOUTH);
    boolean west =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_WEST);
    return this.updateShape(
        levelReader, blockState, blockPos, blockState2, north, east, south, west);
  }

  private class_2680 sideUpdate(
      class_1936 levelReader,
      class_2338 blockPos,
      class_2680 blockState,
      class_2338 blockPos2,
      class_2680 blockState2,
      class_2350 direction) {
    class_2350 direction2 = direction.method_10153();
    boolean north =
        direction == class_2350.field_11043
            ? this.connectsTo(
                blockState2, blockState2.method_26206(levelReader, blockPos2, direction2), direction2)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_NORTH);
    boolean east =
        direction == class_2350.field_11034
            ? this.connectsTo(
                blockState2, blockState2.method_26206(levelReader, blockPos2, direction2), direction2)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_EAST);
    boolean south =
        direction == class_2350.field_11035
            ? this.connectsTo(
                blockState2, blockState2.method_26206(levelReader, blockPos2, direction2), direction2)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_SOUTH);
    boolean west =
        direction == class_2350.field_11039
            ? this.connectsTo(
                blockState2, blockState2.method_26206(levelReader, blockPos2, direction2), direction2)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_WEST);
    class_2338 blockPos3 = blockPos.method_10084();
    class_2680 blockState3 = levelReader.method_8320(blockPos3);
    return this.updateShape(
        levelReader, blockState, blockPos3, blockState3, north, east, south, west);
  }

  private class_2680 updateShape(
      class_1936 levelReader,
      class_2680 blockState,
      class_2338 blockPos,
      class_2680 blockState2,
      boolean north,
      boolean east,
      boolean south,
      boolean west) {
    class_265 voxelShape = blockState2.method_26220(levelReader, blockPos).method_20538(class_2350.field_11033);
    blockState = this.updateSides(blockState, north, east, south, west, voxelShape);
    return (class_2680) ((MinecraftBlockState) blockState).setStateValue(WallBlock.UP, this.shouldRaisePost(
            blockState, blockState2, voxelShape));
  }

  private boolean shouldRaisePost(
      class_2680 state, class_2680 aboveState, class_265 voxelShape) {
    boolean bl = aboveState.method_26204() instanceof WallVersionBlock
        && ((MinecraftBlockState) aboveState).getStateValue(WallBlock.UP);
    boolean bl2 = aboveState.method_26204() instanceof class_2544
        && (Boolean) aboveState.method_11654(class_2544.field_11717);
    if (bl || bl2) {
      return true;
    } else {
      WallHeight wallShape = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_NORTH);
      WallHeight wallShape2 = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_SOUTH);
      WallHeight wallShape3 = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_EAST);
      WallHeight wallShape4 = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_WEST);
      boolean bl3 = wallShape2 == WallBlock.WallHeight.NONE;
      boolean bl4 = wallShape4 == WallBlock.WallHeight.NONE;
      boolean bl5 = wallShape3 == WallBlock.WallHeight.NONE;
      boolean bl6 = wallShape == WallBlock.WallHeight.NONE;
      boolean bl7 = bl6 && bl3 && bl4 && bl5 || bl6 != bl3 || bl4 != bl5;
      if (bl7) {
        return true;
      } else {
        boolean bl8 = wallShape == WallBlock.WallHeight.TALL && wallShape2 == WallBlock.WallHeight.TALL
                || wallShape3 == WallBlock.WallHeight.TALL && wallShape4 == WallBlock.WallHeight.TALL;
        if (bl8) {
          return false;
        } else {
          return aboveState.method_26164(class_3481.field_22276) || isCovered(voxelShape, POST_TEST);
        }
      }
    }
  }

  private class_2680 updateSides(
      class_2680 state, boolean north, boolean east, boolean south, boolean west, class_265 voxelShape) {
    return (class_2680)
            ((MinecraftBlockState) state).setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, this.makeWallState(north, voxelShape, NORTH_TEST))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, this.makeWallState(east, voxelShape, EAST_TEST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, this.makeWallState(south, voxelShape, SOUTH_TEST))
                .setStateValue(WallBlock.WALL_HEIGHT_WEST, this.makeWallState(west, voxelShape, WEST_TEST));
  }

  private WallHeight makeWallState(boolean connected, class_265 above, class_265 tall) {
    if (connected) {
      return isCovered(above, tall) ? WallBlock.WallHeight.TALL
          : WallBlock.WallHeight.LOW;
    } else {
      return WallBlock.WallHeight.NONE;
    }
  }

  @Override
  public class_3610 method_9545(class_2680 blockState) {
    return (Boolean) ((MinecraftBlockState) blockState).getStateValue(StateProperties.WATERLOGGED)
        ? class_3612.field_15910.method_15729(false)
        : super.method_9545(blockState);
  }

  @Override
  public boolean method_9579(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
    return !(Boolean) ((MinecraftBlockState) blockState).getStateValue(StateProperties.WATERLOGGED);
  }

  @Override
  public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
    MinecraftBlockState blockState2 = (MinecraftBlockState) blockState;
    switch (rotation) {
      case field_11464: // CLOCKWISE_180
        return (class_2680) blockState2.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_SOUTH))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_WEST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_NORTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_WEST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_EAST));
      case field_11465: // COUNTERCLOCKWISE_90
        return (class_2680) blockState2.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_EAST))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_SOUTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_WEST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_WEST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_NORTH));
      case field_11463: // CLOCKWISE_90
        return (class_2680) blockState2.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_WEST))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_NORTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_EAST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_WEST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_SOUTH));
      default:
        return super.method_9598(blockState, rotation);
    }
  }

  @Override
  public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
    MinecraftBlockState blockState2 = (MinecraftBlockState) blockState;
    switch (mirror) {
      case field_11300: // LEFT_RIGHT
        return (class_2680) blockState2.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_SOUTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, blockState2.getStateValue(WallBlock.WALL_HEIGHT_NORTH));
      case field_11301: // FRONT_BACK
        return (class_2680) blockState2.setStateValue(
                WallBlock.WALL_HEIGHT_EAST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_WEST))
            .setStateValue(WallBlock.WALL_HEIGHT_WEST, blockState2.getStateValue(WallBlock.WALL_HEIGHT_EAST));
      default:
        return super.method_9569(blockState, mirror);
    }
  }

  @Override
  public VersionBlock.VersionBlockState createBlockState(
      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    return new WallVersionBlock.WallVersionBlockState(this, propertyMap, codec);
  }

  public static class WallVersionBlockState extends VersionBlock.VersionBlockState {

    public WallVersionBlockState(
        VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
      super(block, propertyMap, codec);
    }

    @Override
    public class_265 method_26172(
        class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
      return this.getBlock().method_9530(this, blockGetter, blockPos, collisionContext);
    }

    @Override
    public class_265 method_26194(
        class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
      return this.getBlock().method_9549(this, blockGetter, blockPos, collisionContext);
    }

    @Override
    public class_265 method_26201(class_1922 blockGetter, class_2338 blockPos) {
      return this.getBlock().method_9571(this, blockGetter, blockPos);
    }
  }
}
