/*
 * Adapts a ModBlock to the class_2248 base type it extends. Settings come from
 * BlockPropertiesConverter plus a light function, and the state definition receives the ModBlock's
 * converted properties. Placement, neighbour updates and validity checks go to the ModBlock by
 * casting to MinecraftBlockState, MinecraftBlockPosition and MinecraftBlockAccess. addShapes fills
 * three per-state shape maps from FurnitureShapes data, and the shape getters read those maps with
 * fallbacks, so they return only fallbacks until addShapes has run. The nested VersionBlockState
 * routes its own shape, tag, redstone, interaction and drop queries back to the owning
 * VersionBlock and its ModBlock.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_8567;
import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.BlockShapes;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.block.property.Axis;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.type.ItemOnlyBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.CustomBlocksMod;
import net.lanbevel.customblocksclient.FurnitureShapes;
import net.lanbevel.customblocksclient.convert.BlockPropertiesConverter;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;
import net.lanbevel.customblocksclient.minecraft.VersionBlockSettings;
import net.lanbevel.customblocksclient.util.VoxelShapeHelper;

import org.jetbrains.annotations.Nullable;

public class VersionBlock extends class_2248 {

  /**
   * Per-state caches written only by addShapes: shapes holds boxes with Y capped at 16,
   * renderShapes holds the same boxes uncapped, and collisionShapes holds only states whose
   * BlockShape reports a collision shape.
   */
  private final Map<class_2680, class_265> shapes = new HashMap<>();
  private final Map<class_2680, class_265> renderShapes = new HashMap<>();
  private final Map<class_2680, class_265> collisionShapes = new HashMap<>();

  public VersionBlock(ModBlock modBlock) {
    super(getModBlockProperties(modBlock));
    // The default state is whatever the ModBlock's getDefaultState makes of
    // field_10647.method_11664(). The final method_9564() is then passed back through
    // setDefaultState so both sides agree on the default.
    method_9590((class_2680) getModBlock().getDefaultState((MinecraftBlockState) field_10647.method_11664()));
    getModBlock().setDefaultState((MinecraftBlockState)method_9564());
  }

  private static class_4970.class_2251 getModBlockProperties(ModBlock modBlock) {
    // Light is 15 times getLightLevel truncated to int, so a level of 0.5 gives (int) 7.5 = 7.
    // Blocks that declare ACTIVATED emit it only while that value is true and 0 otherwise. The
    // property list is rebuilt on every call of the lambda.
    return BlockPropertiesConverter.fromModBlock(modBlock)
            .method_9631(state -> {
              MinecraftBlockState mcState = (MinecraftBlockState) state;
              List<ModProperty<?>> modPropertyList = new ArrayList<>();
              modBlock.addProperties(modPropertyList);

              if (modPropertyList.contains(StateProperties.ACTIVATED)) {
                boolean stateValue = mcState.getStateValue(StateProperties.ACTIVATED);
                return stateValue ? (int) (15F * modBlock.getLightLevel()) : 0;
              }

              return (int) (15F * modBlock.getLightLevel());
            });
  }

  public ModBlock getModBlock() {
    // Reads the ModBlock back from field_23155; this throws ClassCastException if those settings
    // are not a VersionBlockSettings.
    return ((VersionBlockSettings)field_23155).getModBlock();
  }

  @Nullable
  @Override
  public class_2680 method_9605(class_1750 ctx) {
    ModBlock modBlock = getModBlock();
    // Starts from the super result and writes each orientation property the block declares; the
    // ModBlock then computes its actual state from them for the context position and world.
    MinecraftBlockState blockState = (MinecraftBlockState) super.method_9605(ctx);

    if (modBlock.isWaterlogged() || modBlock instanceof WaterloggedBlock) {
      // WATERLOGGED is true only when the fluid at the placement position is
      // class_3612.field_15910.
      blockState = blockState.setStateValue(StateProperties.WATERLOGGED,
          ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }

    if (hasHorizontalFacing()) {
      // Writes ctx.method_8042() straight into class_2383.field_11177, either for a
      // FurnitureHorizontalBlock or when FACING is declared.
      blockState = (MinecraftBlockState) ((class_2680) blockState).method_11657(class_2383.field_11177, ctx.method_8042());
    }

    if (hasFacing()) {
      // The ctx.method_7715() direction goes through method_10153, and its method_10151 name is
      // upper-cased to match an EnumDirection constant; valueOf throws IllegalArgumentException
      // when no constant has that name.
      EnumDirection face = EnumDirection.valueOf(ctx.method_7715().method_10153().method_10151().toUpperCase());
      blockState = blockState.setStateValue(StateProperties.ENUM_FACING, face);
    }

    if (hasAxis()) {
      blockState = blockState.setStateValue(StateProperties.AXIS, (Axis) ModPropertyConverter.convertMinecraftValueToMod(ctx.method_8038().method_10166()));
    }

    if (hasHorizontalAxis()) {
      // Looks up VerticalSlabBlock.EnumAxis by the upper-cased method_10174 name of the axis of
      // ctx.method_8042(), so the enum needs constants with matching names.
      blockState = blockState.setStateValue(StateProperties.H_AXIS, VerticalSlabBlock.EnumAxis.valueOf(ctx.method_8042().method_10166().method_10174().toUpperCase()));
    }

    if (getModBlock().isReactsToRedstone()) {
      // place the block already activated if it receives a redstone signal
      ModProperty<Boolean> activateProperty = getRedstoneProperty();
      if (activateProperty != null) {
        // Power received at the placement position places the block with the property already
        // true; otherwise the value from the earlier steps stays.
        if (ctx.method_8045().method_49803(ctx.method_8037())) {
          blockState = blockState.setStateValue(activateProperty, true);
        }
      }
    }

    return (class_2680) modBlock.getActualState(blockState, (MinecraftBlockPosition) ctx.method_8037(), (MinecraftBlockAccess) ctx.method_8045());
  }

  public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
    // Recomputes the whole state from the ModBlock on every call; the direction and neighbour
    // arguments are ignored.
    return (class_2680) getModBlock()
        .getActualState((MinecraftBlockState) state, (MinecraftBlockPosition) pos, (MinecraftBlockAccess) world);
  }

  public String getShapeKey(class_2680 state) {
    // Removes the block's own string, an empty Block{} and the brackets from the state's toString.
    // For a state string made of the block text followed by [facing=north,open=false], the key
    // becomes facing=north,open=false.
    String shapeKey = state.toString().replace(String.valueOf(state.method_26204()), "")
        .replace("Block{}", "").replace("[", "").replace("]", "");

    // replace waterlogged states
    if(getModBlock().isWaterlogged() || getModBlock() instanceof WaterloggedBlock) {
      // The comma forms are removed first, so open=true,waterlogged=false becomes open=true. Both
      // WATERLOGGED values of a state therefore share one shape key.
      shapeKey = shapeKey
          .replace(",waterlogged=false", "")
          .replace(",waterlogged=true", "")
          .replace("waterlogged=false", "")
          .replace("waterlogged=true", "");
    }

    return shapeKey;
  }

  public void addShapes() {
    // Must run before the shape getters can return stored shapes. It loads the shapes for the
    // block's location and then handles every state from field_10647.method_11662().
    Map<String, BlockShapes.BlockShape> shapes = FurnitureShapes.READ_SHAPES.getShapes(getModBlock().getBlockKey().getLocation());
    for (class_2680 rawState : this.field_10647.method_11662()) {

      String shapeKey = getShapeKey(rawState);
      BlockShapes.BlockShape blockShape = shapes.get(shapeKey);
      // A key with no entry falls back to BlockShape.DEFAULT_SHAPE and is only logged at debug
      // level, so a missing shape never stops the loop.
      if(blockShape == null) {
        blockShape = BlockShapes.BlockShape.DEFAULT_SHAPE;
        CustomBlocksMod.LOGGER.debug("[Missing Shape] " + getModBlock().getBlockKey().getLocation() + ": " + shapeKey + " (existing shapes: " + shapes.size() + ")");
      }

      List<AxisAlignedBB> boundingBoxes = getModBlock().getShapes((MinecraftBlockState) rawState, blockShape.getShape());
      // The same boxes are stored twice: capped at Y 16 for shapes and uncapped for renderShapes.
      this.shapes.put(rawState, VoxelShapeHelper.combineAll(convertBoundingBoxes(boundingBoxes, true)));
      this.renderShapes.put(rawState, VoxelShapeHelper.combineAll(convertBoundingBoxes(boundingBoxes, false)));

      // States without a collision shape get no entry, so collision lookups for them fall back to
      // super.method_9549.
      if(blockShape.isHasCollisionShape()) {
        this.collisionShapes.put(rawState, VoxelShapeHelper.combineAll(
            convertBoundingBoxes(getModBlock().getCollisionShapes((MinecraftBlockState) rawState, blockShape.getCollisionShapes()), false)
        ));
      }
    }
  }

  /**
   * Empty here, and no method in this class calls it.
   */
  public void playSound(class_1657 player, class_1937 worldIn, class_2338 pos, Boolean open) {
    // Just override this
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    // Base properties come first, then every ModProperty of the ModBlock. Any property that
    // ModPropertyConverter returns as null is left out of the state definition.
    super.method_9515(builder);

    List<ModProperty<?>> modPropertyList = new ArrayList<>();
    getModBlock().addProperties(modPropertyList);
    for (ModProperty<?> modProperty : modPropertyList) {
      class_2769<?> property = ModPropertyConverter.convertModProperty(modProperty);
      if (property != null) {
        builder.method_11667(property);
      }
    }
  }

  @Override
  public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    // Only when getDamageLevel is above 0 does the entity take that amount through method_5643.
    // The source comes from entity.method_48923().method_48830(), and the super call runs in every
    // case.
    if (getModBlock().getDamageLevel() > 0) {
      class_1282 dmgSource = entity.method_48923().method_48830();

      if(!getModBlock().getDamageSource().isEmpty()) {

      }

      entity.method_5643(dmgSource, getModBlock().getDamageLevel());
    }
    super.method_9591(world, pos, state, entity);
  }

  public class_265 method_9571(class_2680 state, class_1922 worldIn, class_2338 pos) {
    // States that addShapes has not stored get class_259.method_1077().
    return shapes.getOrDefault(state, class_259.method_1077());
  }

  public class_265 method_9530(class_2680 state, class_1922 reader, class_2338 pos, class_3726 context) {
    return renderShapes.getOrDefault(state, class_259.method_1077());
  }

  public class_265 method_26159(class_2680 state, class_1922 reader, class_2338 pos, class_3726 context) {
    // Both collision getters use the cached collision shape when there is one. getOrDefault
    // evaluates the super.method_9549 fallback on every call, even when the map has an entry.
    return collisionShapes.getOrDefault(state, super.method_9549(state, reader, pos, context));
  }

  @Override
  public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return collisionShapes.getOrDefault(state, super.method_9549(state, world, pos, context));
  }

  public class_2464 method_9604(class_2680 state) {
    // Every state uses class_2464.field_11458.
    return class_2464.field_11458;
  }

  public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
    return getModBlock().isTransparent((MinecraftBlockState) state);
  }

  @Override
  public class_3610 method_9545(class_2680 state) {
    // Only blocks that can be waterlogged read WATERLOGGED. A true value yields
    // class_3612.field_15910.method_15729(false); anything else gets the super fluid state.
    if (!getModBlock().isWaterlogged() && !(getModBlock() instanceof WaterloggedBlock)) {
      return super.method_9545(state);
    }

    return ((MinecraftBlockState) state).getStateValue(StateProperties.WATERLOGGED)
        ? class_3612.field_15910.method_15729(false)
        : super.method_9545(state);
  }

  public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
      // An ItemOnlyBlock is never valid, and neither is any reader that is not a class_1937. Only
      // after both checks is the ModBlock asked.
      if (getModBlock() instanceof ItemOnlyBlock) {
          return false;
      }
    if (! (world instanceof class_1937)) return false;

    return getModBlock().isValidPosition((MinecraftBlockState) state, (MinecraftBlockAccess) world, (MinecraftBlockPosition) pos);
  }

  @Nullable
  public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
    return null;
  }

  /**
   * With limitY, minY and maxY are capped at 16.0, so a box from Y 8 to 24 becomes 8 to 16;
   * without it the cap is Integer.MAX_VALUE and values pass unchanged. A box that
   * class_259.method_1081 rejects with IllegalArgumentException is printed with the block key and
   * dropped, so the result may be shorter than the input or empty.
   */
  private List<class_265> convertBoundingBoxes(List<AxisAlignedBB> boundingBoxes, boolean limitY) {
    List<class_265> shapes = new ArrayList<>();
    for (AxisAlignedBB cube : boundingBoxes) {
      try {
        shapes.add(class_259.method_1081(cube.minX, Math.min(limitY ? 16.0 : Integer.MAX_VALUE, cube.minY), cube.minZ, cube.maxX,
            Math.min(limitY ? 16.0 : Integer.MAX_VALUE, cube.maxY), cube.maxZ));
      } catch (IllegalArgumentException throwable) {
        new IllegalStateException("Unable to convert bounding box " + cube + " for block " + getModBlock().getBlockKey(), throwable).printStackTrace();
      }
    }
    return shapes;
  }

  @Nullable
  protected ModProperty<Boolean> getRedstoneProperty() {
    // Blocks that declare ACTIVATED use it as their redstone property. Others get null, and every
    // redstone path then skips them.
    return isActivatable() ? StateProperties.ACTIVATED : null;
  }

  public boolean isActivatable() {
    return hasProperty(StateProperties.ACTIVATED);
  }

  private boolean hasHorizontalFacing() {
    return getModBlock() instanceof FurnitureHorizontalBlock || hasProperty(StateProperties.FACING);
  }

  public boolean hasFacing() {
    return hasProperty(StateProperties.ENUM_FACING);
  }

  public boolean hasAxis() {
    return hasProperty(StateProperties.AXIS);
  }

  public boolean hasHorizontalAxis() {
    return hasProperty(StateProperties.H_AXIS);
  }

  private boolean hasProperty(ModProperty<?> property) {
    // Rebuilds the ModBlock's property list on every call, so each has check runs a fresh
    // addProperties.
    List<ModProperty<?>> modPropertyList = new ArrayList<>();
    getModBlock().addProperties(modPropertyList);
    return modPropertyList.contains(property);
  }

  public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
    return new VersionBlockState(this, propertyMap, codec);
  }

  public static class_265 box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    // Passes the six coordinates unchanged to class_2248.method_9541.
    return class_2248.method_9541(minX, minY, minZ, maxX, maxY, maxZ);
  }

  public static class_2680 copyWaterloggedFrom(class_1937 world, class_2338 pos, class_2680 state) {
    // Sets WATERLOGGED from world.method_22351(pos); the cast requires the state to implement
    // MinecraftBlockState.
    return (class_2680) ((MinecraftBlockState) state).setStateValue(StateProperties.WATERLOGGED, world.method_22351(pos));
  }

  /**
   * Each query reaches the owning block through getBlock, which casts to VersionBlock, so the
   * state must be built with a VersionBlock, as createBlockState does.
   */
  public static class VersionBlockState extends class_2680 {

    public VersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
      super(block, immutableMap, mapCodec);
    }

    @Override
    public boolean method_26164(class_6862<class_2248> tag) {
      // Only for a tag whose comp_327().method_12832() equals climbable can isClimbable turn the
      // result true; every other tag goes straight to super.
      if (tag.comp_327().method_12832().equals("climbable")) {
         return getBlock().getModBlock().isClimbable() || super.method_26164(tag);
      } else {
         return super.method_26164(tag);
      }
    }

    @Override
    public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
      // Syncs the redstone property with world.method_49803(pos). The new state is written with
      // flag 2 only when the value differs and field_9236 is false, so an unchanged value causes
      // no update, and super runs in all cases.
      if (this.getBlock().getModBlock().isReactsToRedstone()) {
        ModProperty<Boolean> activateProperty = getBlock().getRedstoneProperty();
        if (activateProperty != null) {
          MinecraftBlockState mcState = (MinecraftBlockState) this;
          boolean powered = world.method_49803(pos);
          if (!world.field_9236 && mcState.getStateValue(activateProperty) != powered) {
            world.method_8652(pos, (class_2680) mcState.setStateValue(activateProperty, powered), 2);
          }
        }
      }
      super.method_26192(world, pos, random);
    }

    public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
      // Both render-shape queries go to method_9530; the one without a context supplies
      // class_3726.method_16194().
      return getBlock().method_9530(this, world, pos, context);
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
      return getBlock().method_9530(this, world, pos, class_3726.method_16194());
    }

    public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
      return getBlock().method_9549(this, world, pos, context);
    }

    public class_265 method_26201(class_1922 world, class_2338 pos) {
      // Uses the capped shapes map through method_9571.
      return getBlock().method_9571(this, world, pos);
    }

    @Override
    public void method_26181(class_1937 world, class_2338 pos, class_2248 block, class_2338 sourcePos, boolean notify) {
      // Same redstone sync as method_26192, applied before the super neighbour handling.
      if (getBlock().getModBlock().isReactsToRedstone()) {
        ModProperty<Boolean> activateProperty = getBlock().getRedstoneProperty();
        if (activateProperty != null) {
          MinecraftBlockState mcState = (MinecraftBlockState) this;
          boolean powered = world.method_49803(pos);
          if (!world.field_9236 && mcState.getStateValue(activateProperty) != powered) {
            world.method_8652(pos, (class_2680) mcState.setStateValue(activateProperty, powered), 2);
          }
        }
      }

      super.method_26181(world, pos, block, sourcePos, notify);
    }

    public List<class_1799> method_26189(class_8567.class_8568 lootContextBuilder) {
      // Always drops exactly one stack of this block and ignores the loot context.
      return Collections.singletonList(new class_1799(getBlock(), 1));
    }

    public VersionBlock getBlock() {
      return (VersionBlock) super.method_26204();
    }

    @Override
    public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
      // When the block's own use passes, openable furniture flips FurnitureBlock.OPEN at the hit position
      // with flag 3, but only for class_1268.field_5808. class_1269.field_5812 is returned for either hand.
      class_1269 result = super.method_26174(world, player, hand, hit);
      if (result == class_1269.field_5811 && getBlock().getModBlock() instanceof FurnitureBlock && ((FurnitureBlock) getBlock().getModBlock()).isOpenable()) {
        MinecraftBlockState mcState = (MinecraftBlockState) this;
        if(hand == class_1268.field_5808) {
          world.method_8652(hit.method_17777(),
              (class_2680) mcState.setStateValue(FurnitureBlock.OPEN, !mcState.getStateValue(FurnitureBlock.OPEN)), 3
          );
        }
        return class_1269.field_5812;
      } else {
        return result;
      }
    }

    @Override
    public boolean method_26184(class_4538 world, class_2338 pos) {
      // A reader that is not a class_1937 counts as valid here; otherwise the block's own
      // method_9558 decides.
      if (! (world instanceof class_1937)) return true;

      return getBlock().method_9558(this, world, pos);
    }

    protected String getShapeKey() {
      // Removes the block location string rather than the block's own string, and keeps
      // waterlogged entries, so keys can differ from VersionBlock.getShapeKey.
      return toString().replace(getBlock().getModBlock().getBlockKey().getLocation(), "")
          .replace("Block{}", "").replace("[", "").replace("]", "");
    }

    public class_3619 method_26223() {
      // isPiston selects class_3619.field_15974; otherwise class_3619.field_15972.
      return getBlock().getModBlock().isPiston() ? class_3619.field_15974 : class_3619.field_15972;
    }

    public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
      // Goes to the block's method_9559, which subclasses override (door and plant halves, supports).
      return getBlock().method_9559(this, direction, neighborState, world, pos, neighborPos);
    }

    public boolean method_26171(class_1922 world, class_2338 pos, class_10 type) {
      // Always returns false, whatever the class_10 type.
      return false;
    }

    public class_2464 method_26217() {
      // Delegates to the block's method_9604, which is fixed to class_2464.field_11458.
      return getBlock().method_9604(this);
    }

    @Override
    public class_2248 method_26204() {
      return getBlock();
    }

  }
}
