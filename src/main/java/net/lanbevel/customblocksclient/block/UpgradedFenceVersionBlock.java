/*
 * Fence-like block whose state holds four side-connection flags, a POST flag and a WATERLOGGED
 * flag, and which turns those flags into shapes. The constructor builds three 16-slot shape tables
 * with makeShapes and caches every state's slot through getAABBIndex. The shape getters then read
 * the slot chosen by the state's four-bit side mask. Placement (method_9605) and neighbour changes
 * (method_9559) both end in updateShape, which sets the side flags and then recomputes POST with
 * shouldRaisePost. The nested state class sends its three shape calls back to the block's methods.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.UnmodifiableIterator;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1804;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3481;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.fence.UpgradedFenceBlock;
import net.lanbevel.customblocks.block.fence.UpgradedGateBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class UpgradedFenceVersionBlock extends VersionBlock implements class_3737 {
   /**
    * Boxes are in 0–16 block units. POST_TEST is the centre column x 7–9, y 0–16, z 7–9, which
    * shouldRaisePost checks against the bottom face of the block above.
    */
   private static final class_265 POST_TEST = box(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);
   private static final class_265 NORTH_TEST = box(7.0D, 0.0D, 0.0D, 9.0D, 16.0D, 9.0D);
   private static final class_265 SOUTH_TEST = box(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 16.0D);
   private static final class_265 WEST_TEST = box(0.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);
   private static final class_265 EAST_TEST = box(7.0D, 0.0D, 7.0D, 16.0D, 16.0D, 9.0D);
   /**
    * Each table has 16 entries, one per side mask from getAABBIndex, so any mask from 0 to 15 is a
    * valid slot.
    */
   private final class_265[] occlusionByIndex;
   protected final class_265[] collisionShapeByIndex;
   protected final class_265[] shapeByIndex;
   /**
    * Filled for every state in the constructor, so later computeIntIfAbsent calls find an existing
    * entry and do not compute it again.
    */
   private final Object2IntMap<class_2680> stateToIndex = new Object2IntOpenHashMap();
   /**
    * Pairs each horizontal direction with the matching UpgradedFenceBlock side property.
    * class_156.method_654 hands the new enum map to the lambda, and the filled map is then copied
    * into an immutable map.
    */
   public static final Map<class_2350, BoolProperty> PROPERTY_BY_DIRECTION =
           ImmutableMap.copyOf(
                   class_156.method_654(
                           Maps.newEnumMap(class_2350.class),
                           directions -> {
                             directions.put(class_2350.field_11043, UpgradedFenceBlock.NORTH);
                             directions.put(class_2350.field_11034, UpgradedFenceBlock.EAST);
                             directions.put(class_2350.field_11035, UpgradedFenceBlock.SOUTH);
                             directions.put(class_2350.field_11039, UpgradedFenceBlock.WEST);
                           }));

   public UpgradedFenceVersionBlock(ModBlock modBlock) {
      super(modBlock);
      // Post half-width 2 gives a post spanning 6–10 on x and z, up to height 16. Arm half-width 1
      // gives arms spanning 7–9, running from y 6 (occlusion) or y 0 (collision and outline) up to
      // y 15.
      this.occlusionByIndex = this.makeShapes(2.0F, 1.0F, 16.0F, 6.0F, 15.0F);
      this.collisionShapeByIndex = this.makeShapes(2.0F, 1.0F, 16.0F, 0.0F, 15.0F);
      this.shapeByIndex = this.makeShapes(2.0F, 1.0F, 16.0F, 0.0F, 15.0F);
      // Walks every state the block can take, so all masks are cached before any shape lookup.
      UnmodifiableIterator iterator = this.method_9595().method_11662().iterator();

      // Precompute the shape index of every possible state
      while(iterator.hasNext()) {
         class_2680 blockState = (class_2680)iterator.next();
         // The return value is discarded; the call only fills stateToIndex.
         this.getAABBIndex(blockState);
      }
   }

   /**
    * Each arm runs from the centre out to one block face. With armRadius 1, north spans z 0–9 and
    * south spans z 7–16, so both overlap the post.
    */
   private class_265[] makeShapes(float postRadius, float armRadius, float postHeight, float armMinY, float armMaxY) {
      float postMin = 8.0F - postRadius;
      float postMax = 8.0F + postRadius;
      float armMin = 8.0F - armRadius;
      float armMax = 8.0F + armRadius;
      class_265 post = box(postMin, 0.0D, postMin, postMax, postHeight, postMax);
      class_265 north = box(armMin, armMinY, 0.0D, armMax, armMaxY, armMax);
      class_265 south = box(armMin, armMinY, armMin, armMax, armMaxY, 16.0D);
      class_265 west = box(0.0D, armMinY, armMin, armMax, armMaxY, armMax);
      class_265 east = box(armMin, armMinY, armMin, 16.0D, armMaxY, armMax);
      class_265 northEast = class_259.method_1084(north, east);
      class_265 southWest = class_259.method_1084(south, west);
      // Slot bits are south 1, west 2, north 4, east 8. For example, slot 5 is south plus north
      // and slot 12 is northEast. Lookups are correct only while indexFor gives each side that
      // same bit. Slot 0, with no arms, starts from class_259.method_1073().
      class_265[] shapes = new class_265[]{class_259.method_1073(), south, west, southWest, north, class_259.method_1084(south, north), class_259.method_1084(west, north), class_259.method_1084(southWest, north), east, class_259.method_1084(south, east), class_259.method_1084(west, east), class_259.method_1084(southWest, east), northEast, class_259.method_1084(south, northEast), class_259.method_1084(west, northEast), class_259.method_1084(southWest, northEast)};

      // Every combination of arms gets the post added
      for(int j = 0; j < 16; ++j) {
         // The post is combined into every slot, including slot 0, so a fence with no connections
         // still has its post shape.
         shapes[j] = class_259.method_1084(post, shapes[j]);
      }

      return shapes;
   }

   /**
    * Builds the side mask by OR-ing one bit per true side flag. For example, NORTH and EAST true
    * give 4 | 8 = 12, which is the slot holding the post plus northEast. The first call for a
    * state stores the result, and later calls return the stored value.
    */
   private int getAABBIndex(class_2680 state) {
      return this.stateToIndex.computeIntIfAbsent(state, (key) -> {
         // The cast assumes every state of this block is a MinecraftBlockState; any other state
         // type would throw here.
         MinecraftBlockState mcBlockState = (MinecraftBlockState)key;
         int index = 0;
         if (mcBlockState.getStateValue(UpgradedFenceBlock.NORTH)) {
            index |= indexFor(class_2350.field_11043);
         }

         if (mcBlockState.getStateValue(UpgradedFenceBlock.EAST)) {
            index |= indexFor(class_2350.field_11034);
         }

         if (mcBlockState.getStateValue(UpgradedFenceBlock.SOUTH)) {
            index |= indexFor(class_2350.field_11035);
         }

         if (mcBlockState.getStateValue(UpgradedFenceBlock.WEST)) {
            index |= indexFor(class_2350.field_11039);
         }

         return index;
      });
   }

   // One bit per horizontal direction
   private static int indexFor(class_2350 dir) {
      // The bit comes from the direction's method_10161 value. The four sides need distinct values
      // from 0 to 3 to stay inside the 16-slot tables.
      return 1 << dir.method_10161();
   }

   /**
    * True only when the state is not waterlogged.
    */
   public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
      return !((MinecraftBlockState)state).getStateValue(StateProperties.WATERLOGGED);
   }

   /**
    * The occlusion table uses arms starting at y 6, so its arms are shorter than the collision and
    * outline arms.
    */
   public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
      return this.occlusionByIndex[this.getAABBIndex(state)];
   }

   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return this.shapeByIndex[this.getAABBIndex(state)];
   }

   /**
    * Delegates to method_9530, so this call and the outline shape always match.
    */
   public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return this.method_9530(state, world, pos, context);
   }

   public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      return this.collisionShapeByIndex[this.getAABBIndex(state)];
   }

   public class_3610 method_9545(class_2680 state) {
      // A waterlogged state reports class_3612.field_15910's method_15729(false) fluid state;
      // otherwise it defers to the parent.
      return ((MinecraftBlockState)state).getStateValue(StateProperties.WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
   }

   /**
    * Returns false for every path type, whatever the state.
    */
   public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
      return false;
   }

   /**
    * True when the neighbour is a fence that isSameFence accepts, when its custom block is an
    * UpgradedGateBlock, or when method_9581 is false for it and its facing side is full. For
    * example, a neighbour with a full face for which method_9581 returns true connects only
    * through the fence or gate checks.
    */
   public boolean connectsTo(class_2680 state, boolean neighborIsFullSquare, class_2350 dir) {
      boolean sameFence = this.isSameFence(state);
      boolean fenceGate = ((MinecraftBlockState)state).getCustomBlock() instanceof UpgradedGateBlock;
      return !this.method_9581(state) && neighborIsFullSquare || sameFence || fenceGate;
   }

   private boolean isSameFence(class_2680 state) {
      // && binds tighter than ||: the neighbour matches if it has tag field_16584 and agrees with
      // this block's default state on tag field_17619, or if its block is any
      // UpgradedFenceVersionBlock.
      return state.method_26164(class_3481.field_16584) && state.method_26164(class_3481.field_17619) == this.method_9564().method_26164(class_3481.field_17619) || state.method_26204() instanceof UpgradedFenceVersionBlock;
   }

   public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
      // When method_8608 is true, the result depends only on the held item: field_5812 for
      // class_1802.field_8719 and field_5811 otherwise. When it is false, class_1804.method_7994
      // decides.
      if (world.method_8608()) {
         class_1799 itemStack = player.method_5998(hand);
         return itemStack.method_31574(class_1802.field_8719) ? class_1269.field_5812 : class_1269.field_5811;
      } else {
         return class_1804.method_7994(player, world, pos);
      }
   }

   /**
    * Each side neighbour is tested on its face pointing back at this block, so the north neighbour
    * is asked about field_11035. The above block is passed so POST can be set at placement.
    */
   @Nullable
   public class_2680 method_9605(class_1750 ctx) {
      class_1937 world = ctx.method_8045();
      class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
      class_2338 blockPos = ctx.method_8037();
      class_2338 blockPosNorth = blockPos.method_10095();
      class_2338 blockPosEast = blockPos.method_10078();
      class_2338 blockPosSouth = blockPos.method_10072();
      class_2338 blockPosWest = blockPos.method_10067();
      class_2338 blockPosAbove = blockPos.method_10084();
      class_2680 blockStateNorth = world.method_8320(blockPosNorth);
      class_2680 blockStateEast = world.method_8320(blockPosEast);
      class_2680 blockStateSouth = world.method_8320(blockPosSouth);
      class_2680 blockStateWest = world.method_8320(blockPosWest);
      class_2680 blockStateAbove = world.method_8320(blockPosAbove);

      // WATERLOGGED starts true only when the fluid already at the target position matches
      // field_15910.
      MinecraftBlockState waterloggedState = ((MinecraftBlockState)this.method_9564()).setStateValue(StateProperties.WATERLOGGED, (fluidState.method_39360(class_3612.field_15910)));

      return this.updateShape(
              world,
              (class_2680) waterloggedState,
              blockPosAbove,
              blockStateAbove,
              connectsTo(
                      blockStateNorth,
                      blockStateNorth.method_26206(world, blockPosNorth, class_2350.field_11035),
                      class_2350.field_11035),
              connectsTo(
                      blockStateEast,
                      blockStateEast.method_26206(world, blockPosEast, class_2350.field_11039),
                      class_2350.field_11039),
              connectsTo(
                      blockStateSouth,
                      blockStateSouth.method_26206(world, blockPosSouth, class_2350.field_11043),
                      class_2350.field_11043),
              connectsTo(
                      blockStateWest,
                      blockStateWest.method_26206(world, blockPosWest, class_2350.field_11034),
                      class_2350.field_11034));
   }

   public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
      // A waterlogged fence schedules a fluid tick at its own position, with the delay from
      // method_15789. This happens before the shape is recomputed.
      if (((MinecraftBlockState) state).getStateValue(StateProperties.WATERLOGGED)) {
         world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
      }

      // Changes from field_11033 return the state unchanged. Directions whose axis type is not
      // class_2353.field_11062 go to topUpdate, with the neighbour treated as the block above. All
      // other directions go to sideUpdate.
      return direction == class_2350.field_11033 ? state : direction.method_10166().method_10180() != class_2350.class_2353.field_11062 ? topUpdate(world, state, neighborPos, neighborState) : sideUpdate(world, pos, state, neighborPos, neighborState, direction);
   }

   /**
    * POST is computed here from the incoming state's old side flags, then the four sides are
    * overwritten. updateShape therefore computes POST a second time.
    */
   private class_2680 updateSides(class_2680 state, boolean north, boolean east, boolean south, boolean west, class_2680 aboveState, class_265 aboveShape) {
      return (class_2680)((MinecraftBlockState)state).setStateValue(UpgradedFenceBlock.POST, this.shouldRaisePost(state, aboveState, aboveShape)).setStateValue(UpgradedFenceBlock.NORTH, north).setStateValue(UpgradedFenceBlock.EAST, east).setStateValue(UpgradedFenceBlock.SOUTH, south).setStateValue(UpgradedFenceBlock.WEST, west);
   }

   /**
    * Only the block above changed, so the four stored side flags are kept and only POST is
    * reconsidered.
    */
   private class_2680 topUpdate(class_1936 world, class_2680 state, class_2338 abovePos, class_2680 aboveState) {
      boolean northConnected = isConnected((MinecraftBlockState) state, UpgradedFenceBlock.NORTH);
      boolean eastConnected = isConnected((MinecraftBlockState) state, UpgradedFenceBlock.EAST);
      boolean southConnected = isConnected((MinecraftBlockState) state, UpgradedFenceBlock.SOUTH);
      boolean westConnected = isConnected((MinecraftBlockState) state, UpgradedFenceBlock.WEST);
      return this.updateShape(world, state, abovePos, aboveState, northConnected, eastConnected, southConnected, westConnected);
   }

   /**
    * Recomputes only the side facing the changed neighbour, asking connectsTo about the
    * neighbour's face that points back here. The other three sides keep their stored flags. The
    * block above is read from the world because the event did not supply it.
    */
   private class_2680 sideUpdate(class_1936 world, class_2338 pos, class_2680 state, class_2338 neighborPos, class_2680 neighborState, class_2350 direction) {
      class_2350 oppositeDirection = direction.method_10153();
      boolean northConnected = direction == class_2350.field_11043 ? this.connectsTo(neighborState, neighborState.method_26206(world, neighborPos, oppositeDirection), oppositeDirection) : isConnected((MinecraftBlockState) state, UpgradedFenceBlock.NORTH);
      boolean eastConnected = direction == class_2350.field_11034 ? this.connectsTo(neighborState, neighborState.method_26206(world, neighborPos, oppositeDirection), oppositeDirection) : isConnected((MinecraftBlockState) state, UpgradedFenceBlock.EAST);
      boolean southConnected = direction == class_2350.field_11035 ? this.connectsTo(neighborState, neighborState.method_26206(world, neighborPos, oppositeDirection), oppositeDirection) : isConnected((MinecraftBlockState) state, UpgradedFenceBlock.SOUTH);
      boolean westConnected = direction == class_2350.field_11039 ? this.connectsTo(neighborState, neighborState.method_26206(world, neighborPos, oppositeDirection), oppositeDirection) : isConnected((MinecraftBlockState) state, UpgradedFenceBlock.WEST);
      class_2338 abovePos = pos.method_10084();
      class_2680 aboveState = world.method_8320(abovePos);
      return this.updateShape(world, state, abovePos, aboveState, northConnected, eastConnected, southConnected, westConnected);
   }

   /**
    * aboveShape is the bottom face (field_11033) of the above block's method_26220 shape. The
    * second shouldRaisePost call runs on updatedState because the first call read the old side
    * flags; without it, POST would lag one update behind the sides.
    */
   private class_2680 updateShape(class_1936 world, class_2680 state, class_2338 abovePos, class_2680 aboveState, boolean north, boolean east, boolean south, boolean west) {
      class_265 aboveShape = aboveState.method_26220(world, abovePos).method_20538(class_2350.field_11033);
      class_2680 updatedState = this.updateSides(state, north, east, south, west, aboveState, aboveShape);
      return (class_2680)((MinecraftBlockState)updatedState).setStateValue(UpgradedFenceBlock.POST, this.shouldRaisePost(updatedState, aboveState, aboveShape));
   }

   /**
    * Returns true when the block above is a raised-post UpgradedFenceVersionBlock, when no side
    * connects, when all four connect, or when the connections are uneven (north != south or west
    * != east). For example, north alone gives north != south, so the post is raised. A straight
    * north–south run reaches the last check and is raised only if the block above has tag
    * field_22276 or covers POST_TEST.
    */
   private boolean shouldRaisePost(class_2680 state, class_2680 aboveState, class_265 aboveShape) {
      boolean abovePost = aboveState.method_26204() instanceof UpgradedFenceVersionBlock && ((MinecraftBlockState)aboveState).getStateValue(UpgradedFenceBlock.POST);
      if (abovePost) {
         return true;
      } else {
         boolean north = ((MinecraftBlockState)state).getStateValue(UpgradedFenceBlock.NORTH);
         boolean south = ((MinecraftBlockState)state).getStateValue(UpgradedFenceBlock.SOUTH);
         boolean east = ((MinecraftBlockState)state).getStateValue(UpgradedFenceBlock.EAST);
         boolean west = ((MinecraftBlockState)state).getStateValue(UpgradedFenceBlock.WEST);
         if (!north && !south && !east && !west) {
            return true;
         } else {
            boolean needsPost = north && south && west && east || north != south || west != east;
            if (needsPost) {
               return true;
            } else {
               return aboveState.method_26164(class_3481.field_22276) || isCovered(aboveShape, POST_TEST);
            }
         }
      }
   }

   private static boolean isConnected(MinecraftBlockState state, ModProperty<Boolean> property) {
      return state.getStateValue(property);
   }

   /**
    * Callers pass POST_TEST as tallShape and the above block's bottom face as aboveShape; the
    * result is the negation of class_259.method_1074 with class_247.field_16886.
    */
   private static boolean isCovered(class_265 aboveShape, class_265 tallShape) {
      return !class_259.method_1074(tallShape, aboveShape, class_247.field_16886);
   }

   /**
    * Returning the nested subclass makes this block's states use the shape overrides below.
    */
   public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
      return new UpgradedFenceVersionBlockState(this, propertyMap, codec);
   }

   /**
    * Each override passes this state to the owning block, so per-state shape queries read the same
    * cached tables as the block-level methods.
    */
   public static class UpgradedFenceVersionBlockState extends VersionBlockState {
      public UpgradedFenceVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
         super(block, propertyMap, codec);
      }

      public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
         return this.getBlock().method_9530(this, world, pos, context);
      }

      public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
         return this.getBlock().method_9549(this, world, pos, context);
      }

      /**
       * Uses method_9571, so the state's occlusion shape comes from occlusionByIndex rather than
       * the outline table.
       */
      public class_265 method_26201(class_1922 world, class_2338 pos) {
         return this.getBlock().method_9571(this, world, pos);
      }
   }
}
