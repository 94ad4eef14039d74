/*
 * Models a half-width upright slab whose state combines a slab half (TYPE), a horizontal axis
 * (AXIS) and a straight-or-corner shape (SHAPE). Placement goes through the eight-argument
 * getStateFromNeighbours, which picks the axis and half from the facing or the hit point and may
 * copy a neighbouring slab's state. It then hands off to the three-argument overload, which
 * recomputes SHAPE from the four horizontal neighbours. getShapeFromState turns the final state
 * into one half box, or a full cube for DOUBLE, plus an extra quarter box for inner corners;
 * getShapes and getCollisionShapes both return that list. Only AXIS and TYPE are packed into
 * metadata.
 */
package net.lanbevel.customblocks.block.general;

import java.util.ArrayList;
import java.util.List;

import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class VerticalSlabBlock extends FurnitureBlock implements WaterloggedBlock {

  /**
   * Which half of the block the slab fills, or DOUBLE for the whole block; getShapeFromState shows
   * which half each value maps to on each axis.
   */
  public static final EnumProperty<SlabType> TYPE = EnumProperty.create("type", SlabType.class);
  /**
   * INNER adds a quarter box to form a corner where slabs of different axes meet; it is recomputed
   * from neighbours and is not stored in metadata.
   */
  public static final EnumProperty<EnumShape> SHAPE = EnumProperty.create("shape", EnumShape.class);
  /**
   * Horizontal axis the slab's thickness runs along: on X the block is split into low-x and high-x
   * halves, on Z into low-z and high-z halves.
   */
  public static final EnumProperty<EnumAxis> AXIS = StateProperties.H_AXIS;
  /**
   * Half boxes all span the full height; the _X pair splits the block at x 0.5 and the _Z pair at
   * z 0.5.
   */
  protected static final AxisAlignedBB BOTTOM_SHAPE_X = new AxisAlignedBB(0, 0, 0, 0.5, 1.0D, 1);
  protected static final AxisAlignedBB TOP_SHAPE_X = new AxisAlignedBB(0.5, 0, 0, 1, 1.0D, 1);
  protected static final AxisAlignedBB BOTTOM_SHAPE_Z = new AxisAlignedBB(0, 0, 0, 1, 1.0D, 0.5);
  protected static final AxisAlignedBB TOP_SHAPE_Z = new AxisAlignedBB(0, 0, 0.5, 1, 1.0D, 1);
  /**
   * Full-height quarter columns, used only as the extra piece of an INNER corner; NW covers x
   * 0–0.5 and z 0–0.5, and each other quarter is shifted by 0.5 toward the sides in its name.
   */
  protected static final AxisAlignedBB QUARTER_NW = new AxisAlignedBB(0, 0, 0, 0.5, 1, 0.5);
  protected static final AxisAlignedBB QUARTER_NE = new AxisAlignedBB(0.5, 0, 0, 1, 1, 0.5);
  protected static final AxisAlignedBB QUARTER_SW = new AxisAlignedBB(0, 0, 0.5, 0.5, 1, 1);
  protected static final AxisAlignedBB QUARTER_SE = new AxisAlignedBB(0.5, 0, 0.5, 1, 1, 1);
  /**
   * Single box used for DOUBLE on either axis.
   */
  protected static final AxisAlignedBB CUBE = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

  public VerticalSlabBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public String getVersionBlockClass() {
    return "VerticalSlabVersionBlock";
  }

  /**
   * Registers the slab's three properties after the parent's, so states of this block can hold
   * TYPE, SHAPE and AXIS.
   */
  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(TYPE);
    properties.add(SHAPE);
    properties.add(AXIS);
  }

  /**
   * Copies the state's boxes into a fresh list; providedShapes is ignored, so the result depends
   * only on TYPE, AXIS and SHAPE.
   */
  @Override
  public List<AxisAlignedBB> getShapes(MinecraftBlockState blockState,
      List<AxisAlignedBB> providedShapes) {
    List<AxisAlignedBB> list = new ArrayList<>();
    List<AxisAlignedBB> stateShapes = getShapeFromState(blockState);

    if (stateShapes != null && stateShapes.size() > 0) {
      list.addAll(stateShapes);
    }

    return list;
  }

  /**
   * Collision uses exactly the same boxes as getShapes, so the quarter of an inner corner also
   * blocks movement.
   */
  @Override
  public List<AxisAlignedBB> getCollisionShapes(MinecraftBlockState blockState,
      List<AxisAlignedBB> providedShapes) {
    return getShapes(blockState, providedShapes);
  }


  /**
   * Builds one or two boxes: first the main half, or CUBE for DOUBLE, then one quarter when SHAPE
   * is INNER. Example: Z axis, BOTTOM, INNER gives TOP_SHAPE_Z (z 0.5–1) plus QUARTER_NW (x 0–0.5,
   * z 0–0.5).
   */
  public List<AxisAlignedBB> getShapeFromState(MinecraftBlockState state) {
    SlabType slabtype = state.getStateValue(TYPE);
    EnumAxis axis = state.getStateValue(AXIS);
    List<AxisAlignedBB> axisAlignedBBList = new ArrayList<>();

    switch (axis) {
      // On Z, TOP fills z 0–0.5 and BOTTOM fills z 0.5–1.
      case Z:
        axisAlignedBBList
            .add(slabtype.equals(SlabType.TOP) ? BOTTOM_SHAPE_Z
                : slabtype.equals(SlabType.DOUBLE) ? CUBE : TOP_SHAPE_Z);

        // A DOUBLE slab marked INNER also gets QUARTER_NW, which lies entirely inside CUBE.
        if(state.getStateValue(SHAPE).equals(EnumShape.INNER)) {
          axisAlignedBBList.add(slabtype.equals(SlabType.TOP) ? QUARTER_SE : QUARTER_NW);
        }
        break;
      // Every axis other than Z is handled here: TOP fills x 0.5–1 and BOTTOM fills x 0–0.5.
      default:
        axisAlignedBBList
            .add(slabtype.equals(SlabType.TOP) ? TOP_SHAPE_X
                : slabtype.equals(SlabType.DOUBLE) ? CUBE : BOTTOM_SHAPE_X);
        if(state.getStateValue(SHAPE).equals(EnumShape.INNER)) {
          axisAlignedBBList.add(slabtype.equals(SlabType.TOP) ? QUARTER_SW : QUARTER_NE);
        }
        break;
    }

    return axisAlignedBBList;
  }

  /**
   * Bit 0 is 1 for X and 0 for Z, as getMetaFromState packs it, and bits 1–2 index SlabType in
   * declaration order; SHAPE and WATERLOGGED keep their default values. Example: meta 5 (binary
   * 101) gives X and values()[2] = DOUBLE.
   */
  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    return this.getDefaultState()
        .setStateValue(AXIS, (meta & 1) == 1 ? EnumAxis.X : EnumAxis.Z)
        .setStateValue(TYPE, SlabType.values()[meta >> 1 & 3]);
  }

  /**
   * Packs AXIS into bit 0 (1 for X, 0 for Z) and the code from getMetaForSlabType into the bits
   * above it. Example: a Z-axis BOTTOM slab gives 0 | (1 << 1) = 2.
   */
  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    int meta = blockState.getStateValue(AXIS) == EnumAxis.X ? 1 : 0;
    meta = meta | getMetaForSlabType(blockState.getStateValue(TYPE)) << 1;

    return meta;
  }

  /**
   * Codes follow SlabType declaration order: TOP 0, BOTTOM 1, DOUBLE 2; the default branch also
   * returns 2.
   */
  protected static int getMetaForSlabType(SlabType slabType) {
    switch (slabType) {
      case TOP:
        return 0;
      case BOTTOM:
        return 1;
      case DOUBLE:
        return 2;
      default:
        return 2;
    }
  }

  /**
   * The starting state is a straight Z-axis BOTTOM slab, which fills z 0.5–1.
   */
  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState minecraftBlockState) {
    MinecraftBlockState defaultState = super.getDefaultState(minecraftBlockState);
    defaultState = defaultState
        .setStateValue(TYPE, SlabType.BOTTOM)
        .setStateValue(AXIS, EnumAxis.Z)
        .setStateValue(SHAPE, EnumShape.STRAIGHT);

    if(!ModBlocks.LEGACY_BLOCK_LOADING) {
      defaultState = defaultState.setStateValue(StateProperties.WATERLOGGED, Boolean.FALSE);
    }

    return defaultState;
  }

  /**
   * Serialized names are the lowercase strings passed to each constant; toString, getString and
   * getName all return them.
   */
  public enum SlabType implements IStringSerializable {
    TOP("top"),
    BOTTOM("bottom"),
    DOUBLE("double");

    private final String name;

    SlabType(final String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return getString();
    }

    public String getString() {
      return name;
    }

    @Override
    public String getName() {
      return this.getString();
    }
  }

  /**
   * STRAIGHT is the plain half; INNER marks a corner that gains a quarter box.
   */
  public enum EnumShape implements IStringSerializable {

    INNER("inner"),
    STRAIGHT("straight");

    private final String name;

    @Override
    public String toString() {
      return name;
    }
    EnumShape(final String name) {
      this.name = name;
    }

    @Override
    public String getName() {
      return name;
    }
  }

  /**
   * Metadata bit 0 is 1 for X and 0 for Z.
   */
  public enum EnumAxis implements IStringSerializable {

    X("x"),
    Z("z");

    private final String name;

    @Override
    public String toString() {
      return name;
    }
    EnumAxis(final String name) {
      this.name = name;
    }

    @Override
    public String getName() {
      return name;
    }
  }

  /**
   * Steps, in order: merge into DOUBLE if blockpos already holds this block; otherwise pick AXIS
   * and TYPE from facing, or from the looking axis and hit point for up/down; optionally copy the
   * slab at facing.getOpposite(); finally recompute SHAPE through the three-argument overload.
   */
  public static MinecraftBlockState getStateFromNeighbours(MinecraftBlockState minecraftBlockState,
      MinecraftBlockAccess worldIn, MinecraftBlockPosition blockpos, EnumDirection facing, Direction lookingDirection,
      float hitX, float hitY, float hitZ) {

    // If the cell already holds this same custom block, it becomes a full DOUBLE block with
    // WATERLOGGED cleared, and the return skips the neighbour and shape steps.
    if(worldIn.getBlockStateAt(blockpos).getCustomBlock() == minecraftBlockState.getCustomBlock()) {
      return minecraftBlockState.setStateValue(TYPE, SlabType.DOUBLE).setStateValue(StateProperties.WATERLOGGED, Boolean.FALSE);
    }

    switch (facing) {
      case DOWN:
      case UP:
        // For UP and DOWN the axis follows the looking direction; if that direction lies on
        // neither X nor Z, AXIS and TYPE keep their incoming values.
        if(lookingDirection.getAxis().equals(Direction.Axis.X)) {
          minecraftBlockState = minecraftBlockState
              .setStateValue(AXIS, EnumAxis.X);
        } else if (lookingDirection.getAxis().equals(Direction.Axis.Z)) {
          minecraftBlockState = minecraftBlockState
              .setStateValue(AXIS, EnumAxis.Z);
        }
        // The half chosen is the one containing the hit point. Example: looking along X with hitX
        // 0.7 gives TOP, which is x 0.5–1; looking along Z with hitZ 0.7 gives BOTTOM, which on Z
        // is z 0.5–1.
        if (lookingDirection.getAxis().equals(Direction.Axis.X)) {
          if (Math.abs(hitX) > 0.5D) {
            minecraftBlockState = minecraftBlockState
                .setStateValue(TYPE, SlabType.TOP);
          } else {
            minecraftBlockState = minecraftBlockState
                .setStateValue(TYPE, SlabType.BOTTOM);
          }
        } else if (lookingDirection.getAxis().equals(Direction.Axis.Z)) {
          if (Math.abs(hitZ) > 0.5D) {
            minecraftBlockState = minecraftBlockState
                .setStateValue(TYPE, SlabType.BOTTOM);
          } else {
            minecraftBlockState = minecraftBlockState
                .setStateValue(TYPE, SlabType.TOP);
          }
        }

        break;
      // For side faces the slab takes the half touching the block at facing.getOpposite(). NORTH
      // gives Z BOTTOM (z 0.5–1, next to the block on the south side) and EAST gives X BOTTOM (x
      // 0–0.5, next to the west block); SOUTH and WEST give the mirrored halves.
      case NORTH:
        minecraftBlockState = minecraftBlockState
            .setStateValue(AXIS, EnumAxis.Z)
            .setStateValue(TYPE, SlabType.BOTTOM);
        break;
      case SOUTH:
        minecraftBlockState = minecraftBlockState
            .setStateValue(AXIS, EnumAxis.Z)
            .setStateValue(TYPE, SlabType.TOP);
        break;
      case WEST:
        minecraftBlockState = minecraftBlockState
            .setStateValue(AXIS, EnumAxis.X)
            .setStateValue(TYPE, SlabType.TOP);
        break;
      case EAST:
        minecraftBlockState = minecraftBlockState
            .setStateValue(AXIS, EnumAxis.X)
            .setStateValue(TYPE, SlabType.BOTTOM);
        break;
      default:
        break;
    }

    // consistency with neighbour block
    MinecraftBlockPosition neighbourPos = blockpos.offsetDirection(facing.getOpposite());
    MinecraftBlockState neighbourState = worldIn.getBlockStateAt(neighbourPos);
    // A non-double vertical slab at facing.getOpposite() passes on its TYPE, AXIS and SHAPE when
    // its axis name differs from that direction's axis name, so the new slab continues the
    // neighbour's line. Example: facing EAST against a Z-axis slab compares z with x, so its state
    // is copied.
    if(neighbourState.getCustomBlock() instanceof VerticalSlabBlock) {
      if(neighbourState.getStateValue(TYPE) != SlabType.DOUBLE) {
        if(!neighbourState.getStateValue(AXIS).getName().equalsIgnoreCase(facing.getOpposite().getAxis().getName())) {
            minecraftBlockState = minecraftBlockState
                .setStateValue(TYPE, neighbourState.getStateValue(TYPE))
                .setStateValue(AXIS, neighbourState.getStateValue(AXIS))
                .setStateValue(SHAPE, neighbourState.getStateValue(SHAPE));
          }
        }
      }

    // Delegating here discards any copied SHAPE and works it out again from the final AXIS and
    // TYPE.
    return getStateFromNeighbours(worldIn, blockpos, minecraftBlockState);
  }

  /**
   * Recomputes SHAPE from the four horizontal neighbours; a state whose block is not a vertical
   * slab is returned unchanged.
   */
  public static MinecraftBlockState getStateFromNeighbours(MinecraftBlockAccess worldIn, MinecraftBlockPosition blockpos, MinecraftBlockState minecraftBlockState) {
    if(!(minecraftBlockState.getCustomBlock() instanceof VerticalSlabBlock)) {
      return minecraftBlockState;
    }

    // Starting from STRAIGHT means a slab with no matching corner neighbour goes back to a plain
    // half.
    minecraftBlockState = minecraftBlockState.setStateValue(SHAPE, EnumShape.STRAIGHT);

    // Read once, so every rule below tests the original axis and type even if an earlier rule has
    // already changed the state.
    EnumAxis axis = minecraftBlockState.getStateValue(AXIS);
    SlabType type = minecraftBlockState.getStateValue(TYPE);

    MinecraftBlockState northState = worldIn.getBlockStateAt(blockpos.northPos());
    MinecraftBlockState southState = worldIn.getBlockStateAt(blockpos.southPos());
    MinecraftBlockState westState = worldIn.getBlockStateAt(blockpos.westPos());
    MinecraftBlockState eastState = worldIn.getBlockStateAt(blockpos.eastPos());

    // A null axis or type means that side holds no vertical slab.
    EnumAxis northAxis = null;
    SlabType northType = null;
    EnumAxis southAxis = null;
    SlabType southType = null;
    EnumAxis westAxis = null;
    SlabType westType = null;
    EnumAxis eastAxis = null;
    SlabType eastType = null;


    int verticalSlabsAround = 0;

    if(northState.getCustomBlock() != null) {
      if (northState.getCustomBlock() instanceof VerticalSlabBlock) {
        verticalSlabsAround++;
        northAxis = northState.getStateValue(AXIS);
        northType = northState.getStateValue(TYPE);
      }
    }
    if(southState.getCustomBlock() != null) {
      if (southState.getCustomBlock() instanceof VerticalSlabBlock) {
        verticalSlabsAround++;
        southAxis = southState.getStateValue(AXIS);
        southType = southState.getStateValue(TYPE);
      }
    }
    if(westState.getCustomBlock() != null) {
      if (westState.getCustomBlock() instanceof VerticalSlabBlock) {
        verticalSlabsAround++;
        westAxis = westState.getStateValue(AXIS);
        westType = westState.getStateValue(TYPE);
      }
    }
    if(eastState.getCustomBlock() != null) {
      if (eastState.getCustomBlock() instanceof VerticalSlabBlock) {
        verticalSlabsAround++;
        eastAxis = eastState.getStateValue(AXIS);
        eastType = eastState.getStateValue(TYPE);
      }
    }

    // inner corners formed with a neighbouring slab of the other axis
    if(northType != null && (axis != northAxis) && (SlabType.BOTTOM == type) && (axis == EnumAxis.Z)) {
      minecraftBlockState = minecraftBlockState
          .setStateValue(SHAPE, EnumShape.INNER)
          .setStateValue(TYPE, northType == SlabType.BOTTOM ? type : SlabType.TOP)
          .setStateValue(AXIS, northType == SlabType.BOTTOM ? axis : northAxis);
    }
    // Mirror of the north rule for a Z TOP slab: it keeps its own axis and type only when the
    // south slab is also TOP; otherwise it takes the south slab's axis with BOTTOM.
    if(southType != null && (axis != southAxis) && (SlabType.TOP == type) && (axis == EnumAxis.Z)) {
      minecraftBlockState = minecraftBlockState
          .setStateValue(SHAPE, EnumShape.INNER)
          .setStateValue(AXIS, southType == SlabType.TOP ? axis : southAxis)
          .setStateValue(TYPE, southType == SlabType.TOP ? type : SlabType.BOTTOM);
    }
    // TYPE stays BOTTOM either way; the axis stays X only when the east slab is TOP, otherwise it
    // becomes the east slab's axis.
    if(eastType != null && (axis != eastAxis) && (SlabType.BOTTOM == type) && (axis == EnumAxis.X)) {
      minecraftBlockState = minecraftBlockState
          .setStateValue(SHAPE, EnumShape.INNER)
          .setStateValue(AXIS, eastType == SlabType.TOP ? axis : eastAxis)
          .setStateValue(TYPE, eastType == SlabType.TOP ? type : SlabType.BOTTOM);
    }
    // TYPE stays TOP either way; the axis stays X only when the west slab is BOTTOM, otherwise it
    // becomes the west slab's axis.
    if(westType != null && (axis != westAxis) && (SlabType.TOP == type) && (axis == EnumAxis.X)) {
      minecraftBlockState = minecraftBlockState
          .setStateValue(SHAPE, EnumShape.INNER)
          .setStateValue(TYPE, westType == SlabType.BOTTOM ? type : SlabType.TOP)
          .setStateValue(AXIS, westType == SlabType.BOTTOM ? axis : westAxis);
    }

    return minecraftBlockState;
  }

}
