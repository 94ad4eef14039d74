/*
 * Horizontal furniture block whose TYPE is recomputed from the world in getActualState. The block
 * looks at its counter-clockwise and clockwise neighbours and counts a side only when that cell
 * holds this same block instance facing the same way. The result places the block in a row: SINGLE
 * when alone, LEFT or RIGHT at an end, and MIDDLE between two.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;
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
 * The sideways counterpart of VerticalExtensionBlock: blocks of the same kind and direction placed
 * side by side join into one row, each part telling where in the row it stands.
 */
public class HorizontalExtensionBlock extends FurnitureHorizontalBlock {
  public static final EnumProperty<Type> TYPE = EnumProperty.create("type", Type.class);

  public HorizontalExtensionBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(TYPE);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    // SINGLE is the starting value before getActualState looks at the neighbours.
    return super.getDefaultState(defaultState).setStateValue(TYPE, Type.SINGLE);
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition blockPosition,
      MinecraftBlockAccess world) {
    Direction direction = state.getStateValue(DIRECTION);
    // The "left" neighbour is the counter-clockwise one. For SOUTH (0), that is EAST (3).
    boolean left = isSameType(world, blockPosition.offsetDirection(direction.rotateYCCW()), direction);
    // The "right" neighbour is the clockwise one. For SOUTH, that is WEST (1).
    boolean right = isSameType(world, blockPosition.offsetDirection(direction.rotateY()), direction);
    // A match only on the left side makes this block the RIGHT end, and a match only on the right
    // side makes it the LEFT end. For example, facing SOUTH with a matching block only at EAST
    // gives RIGHT.
    Type type = left && right ? Type.MIDDLE : left ? Type.RIGHT : right ? Type.LEFT : Type.SINGLE;
    return state.setStateValue(TYPE, type);
  }

  private boolean isSameType(MinecraftBlockAccess world, MinecraftBlockPosition position, Direction direction) {
    MinecraftBlockState state = world.getBlockStateAt(position);
    // The block is compared by identity with this instance, so another block of the same class
    // with other data does not join. A copy facing another way also stays apart.
    return state.getCustomBlock() == this && state.getStateValue(DIRECTION) == direction;
  }

  public enum Type implements IStringSerializable {
    SINGLE,
    LEFT,
    MIDDLE,
    RIGHT;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
