package net.lanbevel.customblocks.block.general;

import java.util.ArrayList;
import java.util.List;
import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * Stairs that rise towards their direction and join the stairs of this mod beside them into
 * inner and outer corners.
 */
public class StairsBlock extends FurnitureHorizontalBlock {
  public static final EnumProperty<EnumHalf> HALF = EnumProperty.create("half", EnumHalf.class);
  public static final EnumProperty<EnumShape> SHAPE = EnumProperty.create("shape", EnumShape.class);

  public StairsBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(HALF);
    properties.add(SHAPE);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(HALF, EnumHalf.BOTTOM).setStateValue(SHAPE, EnumShape.STRAIGHT);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    return super.getStateFromMeta(meta).setStateValue(HALF, (meta & 4) != 0 ? EnumHalf.TOP : EnumHalf.BOTTOM);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    return super.getMetaFromState(blockState) | (blockState.getStateValue(HALF) == EnumHalf.TOP ? 4 : 0);
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition blockPosition,
      MinecraftBlockAccess world) {
    return state.setStateValue(SHAPE, getStairsShape(state, world, blockPosition));
  }

  /**
   * The half slab of the state's half and the steps above or below it; the given shapes are not used.
   */
  @Override
  public List<AxisAlignedBB> getCollisionShapes(MinecraftBlockState state, List<AxisAlignedBB> providedShapes) {
    boolean top = state.getStateValue(HALF) == EnumHalf.TOP;
    Direction facing = state.getStateValue(DIRECTION);
    Direction left = facing.rotateYCCW();
    Direction right = facing.rotateY();
    List<AxisAlignedBB> boxes = new ArrayList<>();
    boxes.add(new AxisAlignedBB(0, top ? 0.5 : 0, 0, 1, top ? 1 : 0.5, 1));
    switch (state.getStateValue(SHAPE)) {
      case OUTER_LEFT:
        boxes.add(step(top, facing, left));
        break;
      case OUTER_RIGHT:
        boxes.add(step(top, facing, right));
        break;
      case INNER_LEFT:
        boxes.add(step(top, facing, null));
        boxes.add(step(top, facing.getOpposite(), left));
        break;
      case INNER_RIGHT:
        boxes.add(step(top, facing, null));
        boxes.add(step(top, facing.getOpposite(), right));
        break;
      default:
        boxes.add(step(top, facing, null));
    }
    return boxes;
  }

  /**
   * The step on the given side of the block, narrowed to its corner with the second side if one is given.
   */
  private static AxisAlignedBB step(boolean top, Direction side, Direction corner) {
    double minX = 0, maxX = 1, minZ = 0, maxZ = 1;
    for (Direction direction : new Direction[]{side, corner}) {
      if (direction == Direction.WEST) maxX = 0.5;
      if (direction == Direction.EAST) minX = 0.5;
      if (direction == Direction.NORTH) maxZ = 0.5;
      if (direction == Direction.SOUTH) minZ = 0.5;
    }
    return new AxisAlignedBB(minX, top ? 0 : 0.5, minZ, maxX, top ? 0.5 : 1, maxZ);
  }

  /**
   * The shape the stairs take from the stairs of this mod in front of and behind them: an outer
   * corner when the stairs in front run across them, an inner corner when those behind do.
   */
  public static EnumShape getStairsShape(MinecraftBlockState state, MinecraftBlockAccess world,
      MinecraftBlockPosition pos) {
    Direction facing = state.getStateValue(DIRECTION);
    MinecraftBlockState front = world.getBlockStateAt(pos.offsetDirection(facing));
    if (isSameHalfStairs(state, front)) {
      Direction frontFacing = front.getStateValue(DIRECTION);
      if (frontFacing.getAxis() != facing.getAxis() && isDifferentStairs(state, world, pos, frontFacing.getOpposite())) {
        return frontFacing == facing.rotateYCCW() ? EnumShape.OUTER_LEFT : EnumShape.OUTER_RIGHT;
      }
    }
    MinecraftBlockState back = world.getBlockStateAt(pos.offsetDirection(facing.getOpposite()));
    if (isSameHalfStairs(state, back)) {
      Direction backFacing = back.getStateValue(DIRECTION);
      if (backFacing.getAxis() != facing.getAxis() && isDifferentStairs(state, world, pos, backFacing)) {
        return backFacing == facing.rotateYCCW() ? EnumShape.INNER_LEFT : EnumShape.INNER_RIGHT;
      }
    }
    return EnumShape.STRAIGHT;
  }

  private static boolean isSameHalfStairs(MinecraftBlockState state, MinecraftBlockState other) {
    return other.getCustomBlock() instanceof StairsBlock && other.getStateValue(HALF) == state.getStateValue(HALF);
  }

  /**
   * Whether the block on the given side is anything but stairs of this mod with the same direction and half.
   */
  public static boolean isDifferentStairs(MinecraftBlockState state, MinecraftBlockAccess world,
      MinecraftBlockPosition pos, Direction side) {
    MinecraftBlockState other = world.getBlockStateAt(pos.offsetDirection(side));
    return !isSameHalfStairs(state, other) || other.getStateValue(DIRECTION) != state.getStateValue(DIRECTION);
  }

  @Override
  public String getVersionBlockClass() {
    return "StairsVersionBlock";
  }

  public enum EnumHalf implements IStringSerializable {
    TOP,
    BOTTOM;

    public String getName() {
      return name().toLowerCase();
    }
  }

  public enum EnumShape implements IStringSerializable {
    STRAIGHT,
    INNER_LEFT,
    INNER_RIGHT,
    OUTER_LEFT,
    OUTER_RIGHT;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
