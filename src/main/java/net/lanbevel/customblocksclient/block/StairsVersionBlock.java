/*
 * Adapts a mod stairs block to the game's block interface. Its outline and collision shapes are
 * built once per state in the constructor from the mod block's collision boxes. Its SHAPE property
 * is recomputed on placement and on every neighbor update by getStairsShape. That method asks
 * StairsBlock first and, only when the answer is STRAIGHT, also looks at class_2510 stairs in
 * front and behind, so these stairs can form corners with them. createBlockState makes every state
 * a StairsVersionBlockState, which sends three per-state calls back to this block's overrides.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.general.StairsBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.jetbrains.annotations.Nullable;

public class StairsVersionBlock extends VersionBlock {

  /** The stairs' own boxes for each state, used as both outline and collision shape. */
  private final Map<class_2680, class_265> stairsShapes = new HashMap<>();

  /**
   * Fills stairsShapes for every state listed by field_10647.method_11662(). Each state's shape
   * starts from class_259.method_1073() and folds in one cuboid per collision box with
   * method_1084, so a state with no boxes keeps the starting shape.
   */
  public StairsVersionBlock(ModBlock modBlock) {
    super(modBlock);
    for (class_2680 state : field_10647.method_11662()) {
      class_265 shape = class_259.method_1073();
      // The second argument is null, so the boxes must depend on the state alone; they are
      // computed once here and never per position.
      for (AxisAlignedBB box : modBlock.getCollisionShapes((MinecraftBlockState) state, null)) {
        shape = class_259.method_1084(shape, class_259.method_1081(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ));
      }
      stairsShapes.put(state, shape);
    }
  }

  @Override
  public class_265 method_9530(class_2680 state, class_1922 reader, class_2338 pos, class_3726 context) {
    // A map lookup only; the shape was built in the constructor, and a state not enumerated there
    // would give null.
    return stairsShapes.get(state);
  }

  @Override
  public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return stairsShapes.get(state);
  }

  /**
   * On any neighbor change, a waterlogged state first schedules a field_15910 fluid tick at pos.
   * SHAPE is then recomputed, so a corner appears or disappears as neighbors change.
   */
  @Override
  public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                   class_1936 world, class_2338 pos,
                                   class_2338 neighborPos) {
    // Both checks apply: the mod block must support waterlogging, either by flag or by type, and
    // the current state must actually be WATERLOGGED.
    if ((getModBlock().isWaterlogged() || getModBlock() instanceof WaterloggedBlock)
        && ((MinecraftBlockState) state).getStateValue(StateProperties.WATERLOGGED)) {
      world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
    }
    return (class_2680) ((MinecraftBlockState) state).setStateValue(
        StairsBlock.SHAPE, getStairsShape(state, world, pos));
  }

  @Nullable
  @Override
  public class_2680 method_9605(class_1750 ctx) {
    // Starts from the parent's placement state and adds DIRECTION from method_8042. HALF is BOTTOM
    // when the clicked face is not field_11033 and either is field_11036 or the hit point is at
    // most 0.5 above the block's base Y; otherwise HALF is TOP. For example, a side click at
    // height offset 0.7 gives TOP, while the same click at 0.3 gives BOTTOM.
    class_2350 direction = ctx.method_8038();
    class_2338 blockPos = ctx.method_8037();
    class_2680 blockState =
        (class_2680) ((MinecraftBlockState) super.method_9605(ctx))
            .setStateValue(FurnitureHorizontalBlock.DIRECTION,
                (Direction) ModPropertyConverter.convertMinecraftValueToMod(ctx.method_8042()))
            .setStateValue(StairsBlock.HALF, direction != class_2350.field_11033
                && (direction == class_2350.field_11036
                || !(ctx.method_17698().field_1351 - (double) blockPos.method_10264() > 0.5))
                ? StairsBlock.EnumHalf.BOTTOM : StairsBlock.EnumHalf.TOP);
    // WATERLOGGED is set only for blocks that support it, from whether the fluid already at
    // blockPos is field_15910. This is done before SHAPE is computed, which uses the finished
    // state.
    if (getModBlock().isWaterlogged() || getModBlock() instanceof WaterloggedBlock) {
      blockState =
          (class_2680) ((MinecraftBlockState) blockState).setStateValue(StateProperties.WATERLOGGED,
              ctx.method_8045().method_8316(blockPos).method_39360(class_3612.field_15910));
    }

    return (class_2680) ((MinecraftBlockState) blockState).setStateValue(
        StairsBlock.SHAPE, getStairsShape(blockState, ctx.method_8045(), blockPos));
  }

  /**
   * Returns any non-STRAIGHT answer from StairsBlock unchanged. Otherwise it checks the front
   * neighbor for an outer corner, then the back neighbor for an inner corner, and falls back to
   * STRAIGHT.
   */
  private StairsBlock.EnumShape getStairsShape(class_2680 state, class_1936 world, class_2338 pos) {
    StairsBlock.EnumShape stairsShape =
        StairsBlock.getStairsShape((MinecraftBlockState) state,
            (MinecraftBlockAccess) world, (MinecraftBlockPosition) pos);
    if (stairsShape != StairsBlock.EnumShape.STRAIGHT) {
      return stairsShape;
    }

    MinecraftBlockState mcState = (MinecraftBlockState) state;
    Direction direction = mcState.getStateValue(FurnitureHorizontalBlock.DIRECTION);
    class_2680 frontState =
        world.method_8320(pos.method_10093((class_2350) ModPropertyConverter.convertModValueToMinecraft(direction)));
    // The two halves are different enum types, so they are matched by constant name; a neighbor on
    // the other half never forms a corner.
    if (class_2510.method_10676(frontState) &&
        mcState.getStateValue(StairsBlock.HALF).name()
        .equals(frontState.method_11654(class_2510.field_11572).name())) {
      Direction frontFacing = (Direction) ModPropertyConverter.convertMinecraftValueToMod(
          frontState.method_11654(class_2510.field_11571));
      // The neighbor must face across this block's axis, and the side it turns away from must
      // allow the shape. Example: if frontFacing equals direction.rotateYCCW(), the result is
      // OUTER_LEFT; the opposite perpendicular facing gives OUTER_RIGHT.
      if (frontFacing.getAxis() != direction.getAxis()
          && canTakeShape(mcState, world, pos, frontFacing.getOpposite())) {
        if (frontFacing == direction.rotateYCCW()) {
          return StairsBlock.EnumShape.OUTER_LEFT;
        }

        return StairsBlock.EnumShape.OUTER_RIGHT;
      }
    }

    class_2680 backState = world.method_8320(
        pos.method_10093((class_2350) ModPropertyConverter.convertModValueToMinecraft(direction.getOpposite())));
    if (class_2510.method_10676(backState) &&
        mcState.getStateValue(StairsBlock.HALF).name()
            .equals(backState.method_11654(class_2510.field_11572).name())) {
      Direction backFacing = (Direction) ModPropertyConverter.convertMinecraftValueToMod(
          backState.method_11654(class_2510.field_11571));
      // Mirrors the front check for inner corners, but canTakeShape is tested toward backFacing
      // itself rather than its opposite.
      if (backFacing.getAxis() != direction.getAxis()
          && canTakeShape(mcState, world, pos, backFacing)) {
        if (backFacing == direction.rotateYCCW()) {
          return StairsBlock.EnumShape.INNER_LEFT;
        }

        return StairsBlock.EnumShape.INNER_RIGHT;
      }
    }

    return StairsBlock.EnumShape.STRAIGHT;
  }

  /**
   * Says whether the block one step in dir lets this stairs bend. Another StairsVersionBlock
   * defers to StairsBlock.isDifferentStairs. A class_2510 stairs blocks the bend only when it has
   * both the same facing and the same half. Any other block never blocks it.
   */
  private static boolean canTakeShape(MinecraftBlockState state, class_1936 world, class_2338 pos, Direction dir) {
    class_2680 nextState = world.method_8320(pos.method_10093((class_2350) ModPropertyConverter.convertModValueToMinecraft(dir)));
    if(nextState.method_26204() instanceof StairsVersionBlock) {
      return StairsBlock.isDifferentStairs(state, (MinecraftBlockAccess) world, (MinecraftBlockPosition) pos, dir);
    }
    if(class_2510.method_10676(nextState)) {
      class_2350 facing = (class_2350) ModPropertyConverter.convertModValueToMinecraft(state.getStateValue(FurnitureHorizontalBlock.DIRECTION));
      return nextState.method_11654(class_2510.field_11571) != facing || !nextState.method_11654(class_2510.field_11572).name().equals(state.getStateValue(StairsBlock.HALF).name());
    }
    return true;
  }

  @Override
  public void method_9567(class_1937 world, class_2338 pos, class_2680 state,
      @Nullable  class_1309 placer, class_1799 itemStack) {
    if (!state.method_27852(state.method_26204())) {
      world.method_41410(this.method_9564(), pos, class_2246.field_10124, pos, false);
    }

    super.method_9567(world, pos, state, placer, itemStack);

  }

  @Override
  public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    // Runs only when the block type at pos changed, not for a state change within this block. The
    // parent's handling runs afterwards in every case.
    if (!state.method_27852(oldState.method_26204())) {
      world.method_41410(this.method_9564(), pos, class_2246.field_10124, pos, false);
    }

    super.method_9615(state, world, pos, oldState, notify);
  }

  @Override
  public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
    // Makes every state of this block a StairsVersionBlockState, so its per-state calls reach the
    // overrides here.
    return new StairsVersionBlockState(this, propertyMap, codec);
  }

  /**
   * State type whose methods pass themselves as the state argument to the owning block. This is
   * how SHAPE updates from method_9559 take effect through method_26191.
   */
  public static class StairsVersionBlockState extends VersionBlockState {

    public StairsVersionBlockState(VersionBlock block,
                                   ImmutableMap<class_2769<?>,
                               Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
      super(block, immutableMap, mapCodec);
    }

    public void method_26182(class_1937 world, class_2338 pos, class_2680 state, boolean notify) {
      this.getBlock().method_9615(this, world, pos, state, notify);
    }

    public void method_26197(class_1937 world, class_2338 pos, class_2680 state,
        boolean moved) {
      this.getBlock().method_9536(this, world, pos, state, moved);
    }

    @Override
    public class_2680 method_26191(class_2350 direction, class_2680 neighborState,
                                    class_1936 world, class_2338 pos,
                                    class_2338 neighborPos) {
      return this.getBlock().method_9559(this, direction, neighborState, world, pos, neighborPos);
    }
  }
}
