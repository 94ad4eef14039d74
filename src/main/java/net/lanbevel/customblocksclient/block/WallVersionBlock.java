/*
 * Defines a wall-like block whose state records, for each of four sides, whether a segment is
 * NONE, LOW or TALL, plus an UP post flag and WATERLOGGED. When an instance is created, two
 * immutable maps are precomputed from every combination of those properties to an outline shape
 * and a taller collision shape, and the shape queries just look states up in them. Placement
 * (method_9605) and neighbour updates (method_9559) feed side connections, from connectsTo or the
 * current state, into updateShape. updateShape sets each side's height from the shape of the block
 * above, then decides the post with shouldRaisePost. Rotation and mirroring permute the four side
 * heights, and the nested state class routes its shape queries back to this block.
 */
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

  /**
   * Outline shapes per state. With postRadius 4 and wallRadius 3, the post spans 4..12 on both
   * horizontal axes and each arm spans 5..11 across its width; low arms reach height 14 and tall
   * arms and the post reach 16.
   */
  private final Map<class_2680, class_265> shapeByIndex =
      this.makeShapes(4.0F, 3.0F, 16.0F, 0.0F, 14.0F, 16.0F);
  /**
   * Collision shapes use 24 for post, low and tall heights and start arms at 0, so LOW and TALL
   * arms collide identically and everything reaches above the outline height of 16.
   */
  private final Map<class_2680, class_265> collisionShapeByIndex =
      this.makeShapes(4.0F, 3.0F, 24.0F, 0.0F, 24.0F, 24.0F);
  /**
   * Thin centre column used by shouldRaisePost to test whether the block above covers the middle
   * of the wall.
   */
  private static final class_265 POST_TEST = box(7.0, 0.0, 7.0, 9.0, 16.0, 9.0);
  /**
   * Side test boxes: each runs from the centre column to one edge and is passed to makeWallState
   * to decide whether that side is TALL.
   */
  private static final class_265 NORTH_TEST = box(7.0, 0.0, 0.0, 9.0, 16.0, 9.0);
  private static final class_265 SOUTH_TEST = box(7.0, 0.0, 7.0, 9.0, 16.0, 16.0);
  private static final class_265 WEST_TEST = box(0.0, 0.0, 7.0, 9.0, 16.0, 9.0);
  private static final class_265 EAST_TEST = box(7.0, 0.0, 7.0, 16.0, 16.0, 9.0);

  /**
   * Java runs the field initializers after super returns, so makeShapes can already read this
   * block's default state through method_9564.
   */
  public WallVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  /**
   * Adds one arm to an accumulated shape: TALL merges tallShape, LOW merges lowShape, and any
   * other height, such as NONE, returns the shape unchanged.
   */
  private static class_265 applyWallShape(
      class_265 shape, WallBlock.WallHeight height, class_265 lowShape, class_265 tallShape) {
    // Values are compared with ==, which is reliable for enum constants.
    if (height == WallBlock.WallHeight.TALL) {
      return class_259.method_1084(shape, tallShape);
    } else {
      return height == WallBlock.WallHeight.LOW ? class_259.method_1084(shape, lowShape) : shape;
    }
  }

  /**
   * Builds one shape for each combination of UP and the four side heights by walking the allowed
   * values of each property in nested loops. If UP has two values and each height property allows
   * NONE, LOW and TALL, that is 2 × 3^4 = 162 shapes, each stored under two keys, 324 entries in
   * all.
   */
  private Map<class_2680, class_265> makeShapes(
      float postRadius, float wallRadius, float postHeight, float wallMinY, float lowWallHeight, float tallWallHeight) {
    // All coordinates are centred on 8 in a 0..16 box; for example wallRadius 3 gives wallMin 5
    // and wallMax 11.
    float postMin = 8.0F - postRadius;
    float postMax = 8.0F + postRadius;
    float wallMin = 8.0F - wallRadius;
    float wallMax = 8.0F + wallRadius;
    // Each arm box starts at the centre and runs to one edge, so the arms overlap the post area
    // rather than leaving a gap.
    class_265 post = box(postMin, 0.0, postMin, postMax, postHeight, postMax);
    class_265 lowNorth = box(wallMin, wallMinY, 0.0, wallMax, lowWallHeight, wallMax);
    class_265 lowSouth = box(wallMin, wallMinY, wallMin, wallMax, lowWallHeight, 16.0);
    class_265 lowWest = box(0.0, wallMinY, wallMin, wallMax, lowWallHeight, wallMax);
    class_265 lowEast = box(wallMin, wallMinY, wallMin, 16.0, lowWallHeight, wallMax);
    class_265 tallNorth = box(wallMin, wallMinY, 0.0, wallMax, tallWallHeight, wallMax);
    class_265 tallSouth = box(wallMin, wallMinY, wallMin, wallMax, tallWallHeight, 16.0);
    class_265 tallWest = box(0.0, wallMinY, wallMin, wallMax, tallWallHeight, wallMax);
    class_265 tallEast = box(wallMin, wallMinY, wallMin, 16.0, tallWallHeight, wallMax);
    // ImmutableMap.Builder throws on build if the same key is put twice, so every generated state
    // must be distinct.
    ImmutableMap.Builder<class_2680, class_265> builder = ImmutableMap.builder();
    // Raw iterators are cast per element; the casts rely on the property types declared in
    // WallBlock.
    UnmodifiableIterator upIterator = WallBlock.UP.getAllowedValues().iterator();

    while (upIterator.hasNext()) {
      Boolean up = (Boolean) upIterator.next();
      Iterator eastIterator = WallBlock.WALL_HEIGHT_EAST.getAllowedEnumValues().iterator();

      while (eastIterator.hasNext()) {
        WallHeight eastHeight = (WallHeight) eastIterator.next();
        Iterator northIterator = WallBlock.WALL_HEIGHT_NORTH.getAllowedEnumValues().iterator();

        while (northIterator.hasNext()) {
          WallHeight northHeight = (WallBlock.WallHeight) northIterator.next();
          Iterator westIterator = WallBlock.WALL_HEIGHT_WEST.getAllowedEnumValues().iterator();

          while (westIterator.hasNext()) {
            WallHeight westHeight = (WallBlock.WallHeight) westIterator.next();
            Iterator southIterator = WallBlock.WALL_HEIGHT_SOUTH.getAllowedEnumValues().iterator();

            while (southIterator.hasNext()) {
              WallHeight southHeight = (WallHeight) southIterator.next();
              // Each combination starts from the shape returned by class_259.method_1073, and the
              // arms and post are merged onto it.
              class_265 shape = class_259.method_1073();
              // Arms are merged in the order east, west, north, south; the merged result does not
              // depend on this order.
              shape =
                  applyWallShape(
                      shape, eastHeight, lowEast, tallEast);
              shape =
                  applyWallShape(
                      shape, westHeight, lowWest, tallWest);
              shape =
                  applyWallShape(
                      shape, northHeight, lowNorth, tallNorth);
              shape =
                  applyWallShape(
                      shape, southHeight, lowSouth, tallSouth);
              // The post is merged only when UP is true, so a state with UP false and all sides
              // NONE keeps only the starting shape.
              if (up) {
                shape = class_259.method_1084(shape, post);
              }

              // Derives the key from this block's default state, changing only UP and the four
              // heights, so any other property keeps its default value in the key.
              class_2680 blockState = (class_2680) ((MinecraftBlockState) this.method_9564()).setStateValue(WallBlock.UP, up)
                      .setStateValue(WallBlock.WALL_HEIGHT_EAST, eastHeight)
                      .setStateValue(WallBlock.WALL_HEIGHT_WEST, westHeight)
                      .setStateValue(WallBlock.WALL_HEIGHT_NORTH, northHeight)
                      .setStateValue(WallBlock.WALL_HEIGHT_SOUTH, southHeight);
              // The same shape is stored for WATERLOGGED false and true, so water never changes
              // the shape lookup.
              builder.put((class_2680) ((MinecraftBlockState) blockState).setStateValue(StateProperties.WATERLOGGED, false), shape);
              builder.put((class_2680) ((MinecraftBlockState) blockState).setStateValue(StateProperties.WATERLOGGED, true), shape);
            }
          }
        }
      }
    }

    return builder.build();
  }

  /**
   * Outline shape lookup: a plain get on shapeByIndex keyed by the whole state; blockGetter and
   * blockPos are not used.
   */
  @Override
  public class_265 method_9571(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
    return this.shapeByIndex.get(blockState);
  }

  /**
   * Returns the same shape as method_9571, the shapeByIndex entry.
   */
  @Override
  public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
    return this.method_9571(blockState, blockGetter, blockPos);
  }

  /**
   * Delegates to method_9549, so both of these queries return the taller collisionShapeByIndex
   * shape.
   */
  @Override
  public class_265 method_26159(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
    return this.method_9549(blockState, blockGetter, blockPos, collisionContext);
  }

  @Override
  public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
    return this.collisionShapeByIndex.get(blockState);
  }

  /**
   * Returns false for every pathComputationType.
   */
  @Override
  public boolean method_9516(
      class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_10 pathComputationType) {
    return false;
  }

  /**
   * Decides whether this wall joins toward a neighbour. Because && binds tighter than ||,
   * sideSturdy only counts when method_9581 is false for the neighbour; tag field_15504, another
   * WallVersionBlock or a class_2389 joins regardless, and a class_2349 joins only when
   * class_2349.method_16703 accepts the direction.
   */
  public boolean connectsTo(class_2680 blockState, boolean sideSturdy, class_2350 direction) {
    class_2248 block = blockState.method_26204();
    boolean gateConnects =
        block instanceof class_2349 && class_2349.method_16703(blockState, direction);
    return blockState.method_26164(class_3481.field_15504)
        || block instanceof WallVersionBlock
        || !method_9581(blockState) && sideSturdy
        || block instanceof class_2389
        || gateConnects;
  }

  /**
   * Builds the placed state from the five surrounding blocks without consulting the block's
   * current state.
   */
  @Override
  @Nullable
  public class_2680 method_9605(class_1750 blockPlaceContext) {
    class_1937 levelReader = blockPlaceContext.method_8045();
    class_2338 blockPos = blockPlaceContext.method_8037();
    // Reads the fluid already at the target position so the new block can start waterlogged.
    class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
    class_2338 northPos = blockPos.method_10095();
    class_2338 eastPos = blockPos.method_10078();
    class_2338 southPos = blockPos.method_10072();
    class_2338 westPos = blockPos.method_10067();
    class_2338 abovePos = blockPos.method_10084();
    class_2680 northState = levelReader.method_8320(northPos);
    class_2680 eastState = levelReader.method_8320(eastPos);
    class_2680 southState = levelReader.method_8320(southPos);
    class_2680 westState = levelReader.method_8320(westPos);
    class_2680 aboveState = levelReader.method_8320(abovePos);
    // Each side neighbour is asked about a fixed face constant passed both to method_26206 and
    // connectsTo; sideUpdate derives the same argument from the update direction with
    // method_10153.
    boolean connectsNorth = this.connectsTo(northState, northState.method_26206(levelReader, northPos, class_2350.field_11035), class_2350.field_11035);
    boolean connectsEast = this.connectsTo(eastState, eastState.method_26206(levelReader, eastPos, class_2350.field_11039), class_2350.field_11039);
    boolean connectsSouth = this.connectsTo(southState, southState.method_26206(levelReader, southPos, class_2350.field_11043), class_2350.field_11043);
    boolean connectsWest = this.connectsTo(westState, westState.method_26206(levelReader, westPos, class_2350.field_11034), class_2350.field_11034);
    // Only WATERLOGGED is set here, from whether the fluid there is field_15910; UP and the four
    // heights are filled in by updateShape.
    MinecraftBlockState placedState = ((MinecraftBlockState) this.method_9564())
        .setStateValue(StateProperties.WATERLOGGED, fluidState.method_39360(class_3612.field_15910));
    return this.updateShape(levelReader, (class_2680) placedState, abovePos, aboveState, connectsNorth, connectsEast, connectsSouth, connectsWest);
  }

  /**
   * Neighbour-change handler; it returns the state the block should take after the change at
   * neighborPos.
   */
  @Override
  public class_2680 method_9559(
      class_2680 blockState,
      class_2350 direction,
      class_2680 neighborState,
      class_1936 levelAccessor,
      class_2338 blockPos,
      class_2338 neighborPos) {
    // A waterlogged wall schedules a tick for fluid field_15910 at its own position, using the
    // delay from method_15789, whichever side changed.
    if (((MinecraftBlockState) blockState).getStateValue(StateProperties.WATERLOGGED)) {
      levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
    }

    // Changes from direction field_11033 go to the superclass unchanged; field_11036 goes to
    // topUpdate and every other direction to sideUpdate.
    if (direction == class_2350.field_11033) {
      return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    } else {
      return direction == class_2350.field_11036
          ? this.topUpdate(levelAccessor, blockState, neighborPos, neighborState)
          : this.sideUpdate(
              levelAccessor, blockPos, blockState, neighborPos, neighborState, direction);
    }
  }

  /**
   * A side counts as connected when its height is LOW or TALL; only NONE means unconnected.
   */
  private static boolean isConnected(
      MinecraftBlockState blockState, ModProperty<WallHeight> property) {
    return blockState.getStateValue(property) != WallBlock.WallHeight.NONE;
  }

  /**
   * Returns true unless class_259.method_1074 reports a match between the test box and the shape
   * from above under class_247.field_16886.
   */
  private static boolean isCovered(class_265 above, class_265 tall) {
    return !class_259.method_1074(tall, above, class_247.field_16886);
  }

  /**
   * Only the block above changed, so every side keeps its current connection and only heights and
   * UP are recomputed. abovePos here is the neighbour position passed by method_9559.
   */
  private class_2680 topUpdate(
      class_1936 levelReader, class_2680 blockState, class_2338 abovePos, class_2680 aboveState) {
    boolean north =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_NORTH);
    boolean east =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_EAST);
    boolean south =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_SOUTH);
    boolean west =
        isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_WEST);
    // Passes the current state itself, so WATERLOGGED is preserved.
    return this.updateShape(
        levelReader, blockState, abovePos, aboveState, north, east, south, west);
  }

  /**
   * Recomputes the connection only for the side the update came from and keeps the other three
   * from the current state.
   */
  private class_2680 sideUpdate(
      class_1936 levelReader,
      class_2338 blockPos,
      class_2680 blockState,
      class_2338 neighborPos,
      class_2680 neighborState,
      class_2350 direction) {
    // The neighbour is queried on the face pointing back at this block, matching the faces used
    // during placement.
    class_2350 opposite = direction.method_10153();
    // Each side picks between a fresh connectsTo result and the stored connection, depending on
    // whether direction names that side.
    boolean north =
        direction == class_2350.field_11043
            ? this.connectsTo(
                neighborState, neighborState.method_26206(levelReader, neighborPos, opposite), opposite)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_NORTH);
    boolean east =
        direction == class_2350.field_11034
            ? this.connectsTo(
                neighborState, neighborState.method_26206(levelReader, neighborPos, opposite), opposite)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_EAST);
    boolean south =
        direction == class_2350.field_11035
            ? this.connectsTo(
                neighborState, neighborState.method_26206(levelReader, neighborPos, opposite), opposite)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_SOUTH);
    boolean west =
        direction == class_2350.field_11039
            ? this.connectsTo(
                neighborState, neighborState.method_26206(levelReader, neighborPos, opposite), opposite)
            : isConnected((MinecraftBlockState) blockState, WallBlock.WALL_HEIGHT_WEST);
    // The block above is read fresh from the level, since a side update gives no above state.
    class_2338 abovePos = blockPos.method_10084();
    class_2680 aboveState = levelReader.method_8320(abovePos);
    return this.updateShape(
        levelReader, blockState, abovePos, aboveState, north, east, south, west);
  }

  /**
   * Shared final step for placement, top and side updates: turns four connection flags and the
   * state above into full side heights and UP.
   */
  private class_2680 updateShape(
      class_1936 levelReader,
      class_2680 blockState,
      class_2338 abovePos,
      class_2680 aboveState,
      boolean north,
      boolean east,
      boolean south,
      boolean west) {
    // Takes the face of the above block's shape on side field_11033; every TALL and post test
    // compares against this face.
    class_265 aboveShape = aboveState.method_26220(levelReader, abovePos).method_20538(class_2350.field_11033);
    // Sides must be updated before UP because shouldRaisePost reads the new heights from
    // blockState.
    blockState = this.updateSides(blockState, north, east, south, west, aboveShape);
    return (class_2680) ((MinecraftBlockState) blockState).setStateValue(WallBlock.UP, this.shouldRaisePost(
            blockState, aboveState, aboveShape));
  }

  /**
   * Raises the post when a wall post sits above or the wall is not a straight run; a straight run
   * stays flat only when both its ends are TALL, or when nothing qualifying is above.
   */
  private boolean shouldRaisePost(
      class_2680 state, class_2680 aboveState, class_265 aboveShape) {
    // Posts of this mod's walls and of class_2544 walls are checked by their own UP properties, so
    // stacked posts stay aligned.
    boolean modWallPostAbove = aboveState.method_26204() instanceof WallVersionBlock
        && ((MinecraftBlockState) aboveState).getStateValue(WallBlock.UP);
    boolean vanillaWallPostAbove = aboveState.method_26204() instanceof class_2544
        && aboveState.method_11654(class_2544.field_11717);
    if (modWallPostAbove || vanillaWallPostAbove) {
      return true;
    } else {
      WallHeight northHeight = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_NORTH);
      WallHeight southHeight = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_SOUTH);
      WallHeight eastHeight = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_EAST);
      WallHeight westHeight = ((MinecraftBlockState) state).getStateValue(WallBlock.WALL_HEIGHT_WEST);
      boolean southNone = southHeight == WallBlock.WallHeight.NONE;
      boolean westNone = westHeight == WallBlock.WallHeight.NONE;
      boolean eastNone = eastHeight == WallBlock.WallHeight.NONE;
      boolean northNone = northHeight == WallBlock.WallHeight.NONE;
      // && binds tighter than ||: the wall is not straight when all four sides are NONE, or when
      // exactly one of north/south, or exactly one of east/west, is NONE. For example N LOW, S
      // NONE gives northNone != southNone, so a post is raised; all four connected counts as
      // straight.
      boolean notStraight = northNone && southNone && westNone && eastNone || northNone != southNone || westNone != eastNone;
      if (notStraight) {
        return true;
      } else {
        // For example N TALL, S TALL, E NONE, W NONE gives true, so no post; N TALL, S LOW gives
        // false and falls through to the test below.
        boolean tallStraight = northHeight == WallBlock.WallHeight.TALL && southHeight == WallBlock.WallHeight.TALL
                || eastHeight == WallBlock.WallHeight.TALL && westHeight == WallBlock.WallHeight.TALL;
        if (tallStraight) {
          return false;
        } else {
          // A straight wall not tall on both ends still gets a post when the block above has tag
          // field_22276 or its face covers the centre column POST_TEST.
          return aboveState.method_26164(class_3481.field_22276) || isCovered(aboveShape, POST_TEST);
        }
      }
    }
  }

  /**
   * Reads and writes only the four height properties; each side is tested against its own box so a
   * partly covering block can make some sides TALL and others LOW.
   */
  private class_2680 updateSides(
      class_2680 state, boolean north, boolean east, boolean south, boolean west, class_265 aboveShape) {
    return (class_2680)
            ((MinecraftBlockState) state).setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, this.makeWallState(north, aboveShape, NORTH_TEST))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, this.makeWallState(east, aboveShape, EAST_TEST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, this.makeWallState(south, aboveShape, SOUTH_TEST))
                .setStateValue(WallBlock.WALL_HEIGHT_WEST, this.makeWallState(west, aboveShape, WEST_TEST));
  }

  /**
   * Three-way result: not connected gives NONE; connected gives TALL when the above face covers
   * the side's test box and LOW otherwise.
   */
  private WallHeight makeWallState(boolean connected, class_265 above, class_265 tall) {
    if (connected) {
      return isCovered(above, tall) ? WallBlock.WallHeight.TALL
          : WallBlock.WallHeight.LOW;
    } else {
      return WallBlock.WallHeight.NONE;
    }
  }

  /**
   * A waterlogged state reports the result of field_15910.method_15729(false); otherwise the
   * superclass decides.
   */
  @Override
  public class_3610 method_9545(class_2680 blockState) {
    return ((MinecraftBlockState) blockState).getStateValue(StateProperties.WATERLOGGED)
        ? class_3612.field_15910.method_15729(false)
        : super.method_9545(blockState);
  }

  /**
   * Returns true only when the state is not waterlogged.
   */
  @Override
  public boolean method_9579(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
    return !((MinecraftBlockState) blockState).getStateValue(StateProperties.WATERLOGGED);
  }

  /**
   * Rotation permutes the four side heights; UP and WATERLOGGED are not touched by these branches.
   */
  @Override
  public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
    MinecraftBlockState modState = (MinecraftBlockState) blockState;
    // Every new value is read from modState, the state passed in, so each value comes from the old
    // state even though earlier setters in the chain have already run.
    switch (rotation) {
      // Swaps north with south and east with west.
      case field_11464: // CLOCKWISE_180
        return (class_2680) modState.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, modState.getStateValue(WallBlock.WALL_HEIGHT_SOUTH))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, modState.getStateValue(WallBlock.WALL_HEIGHT_WEST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, modState.getStateValue(WallBlock.WALL_HEIGHT_NORTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_WEST, modState.getStateValue(WallBlock.WALL_HEIGHT_EAST));
      // Each side takes the height of the side clockwise from it: north gets east, east gets
      // south, south gets west, west gets north.
      case field_11465: // COUNTERCLOCKWISE_90
        return (class_2680) modState.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, modState.getStateValue(WallBlock.WALL_HEIGHT_EAST))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, modState.getStateValue(WallBlock.WALL_HEIGHT_SOUTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, modState.getStateValue(WallBlock.WALL_HEIGHT_WEST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_WEST, modState.getStateValue(WallBlock.WALL_HEIGHT_NORTH));
      // For example a wall with N LOW and S LOW ends up with E LOW and W LOW, turning a
      // north-south run into an east-west one.
      case field_11463: // CLOCKWISE_90
        return (class_2680) modState.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, modState.getStateValue(WallBlock.WALL_HEIGHT_WEST))
                .setStateValue(WallBlock.WALL_HEIGHT_EAST, modState.getStateValue(WallBlock.WALL_HEIGHT_NORTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, modState.getStateValue(WallBlock.WALL_HEIGHT_EAST))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_WEST, modState.getStateValue(WallBlock.WALL_HEIGHT_SOUTH));
      // Any other rotation value goes to the superclass.
      default:
        return super.method_9598(blockState, rotation);
    }
  }

  /**
   * Mirroring swaps one pair of opposite sides and leaves the other pair, UP and WATERLOGGED as
   * they were.
   */
  @Override
  public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
    MinecraftBlockState modState = (MinecraftBlockState) blockState;
    switch (mirror) {
      // Swaps north and south only.
      case field_11300: // LEFT_RIGHT
        return (class_2680) modState.setStateValue(
                    WallBlock.WALL_HEIGHT_NORTH, modState.getStateValue(WallBlock.WALL_HEIGHT_SOUTH))
                .setStateValue(
                    WallBlock.WALL_HEIGHT_SOUTH, modState.getStateValue(WallBlock.WALL_HEIGHT_NORTH));
      // Swaps east and west only.
      case field_11301: // FRONT_BACK
        return (class_2680) modState.setStateValue(
                WallBlock.WALL_HEIGHT_EAST, modState.getStateValue(WallBlock.WALL_HEIGHT_WEST))
            .setStateValue(WallBlock.WALL_HEIGHT_WEST, modState.getStateValue(WallBlock.WALL_HEIGHT_EAST));
      // Any other mirror value goes to the superclass.
      default:
        return super.method_9569(blockState, mirror);
    }
  }

  /**
   * Gives every state of this block the WallVersionBlockState type so its shape queries reach the
   * overrides above.
   */
  @Override
  public VersionBlock.VersionBlockState createBlockState(
      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    return new WallVersionBlock.WallVersionBlockState(this, propertyMap, codec);
  }

  /**
   * State subclass whose shape queries forward to the block's methods with the state itself as
   * argument, so they read the precomputed maps.
   */
  public static class WallVersionBlockState extends VersionBlock.VersionBlockState {

    public WallVersionBlockState(
        VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
      super(block, propertyMap, codec);
    }

    /**
     * Forwards to method_9530, which returns the outline shape from shapeByIndex.
     */
    @Override
    public class_265 method_26172(
        class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
      return this.getBlock().method_9530(this, blockGetter, blockPos, collisionContext);
    }

    /**
     * Forwards to method_9549, which returns the taller collision shape from
     * collisionShapeByIndex.
     */
    @Override
    public class_265 method_26194(
        class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
      return this.getBlock().method_9549(this, blockGetter, blockPos, collisionContext);
    }

    /**
     * Forwards to method_9571, the shapeByIndex lookup.
     */
    @Override
    public class_265 method_26201(class_1922 blockGetter, class_2338 blockPos) {
      return this.getBlock().method_9571(this, blockGetter, blockPos);
    }
  }
}
