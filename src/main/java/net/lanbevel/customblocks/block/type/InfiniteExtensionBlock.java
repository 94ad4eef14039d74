/*
 * Furniture block that joins with copies of itself placed beside it. The four side flags are false
 * in the default state and are filled in only by getActualState, from a lookup of the world at
 * that moment. This class adds no meta handling for the flags, so their values come from the
 * neighbours whenever the actual state is asked for.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * Block whose north, east, south and west states tell whether the neighbouring block on that
 * side is the same block.
 */

public class InfiniteExtensionBlock extends FurnitureBlock {

  public static final BoolProperty NORTH = BoolProperty.create("north");
  public static final BoolProperty EAST  = BoolProperty.create("east");
  public static final BoolProperty SOUTH = BoolProperty.create("south");
  public static final BoolProperty WEST  = BoolProperty.create("west");

  public InfiniteExtensionBlock(BlockProperties properties) {
    super(properties);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState)
        .setStateValue(NORTH, false)
        .setStateValue(EAST, false)
        .setStateValue(SOUTH, false)
        .setStateValue(WEST, false);
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state,
      MinecraftBlockPosition blockPosition, MinecraftBlockAccess world) {
    // Block handles are compared by reference, so a neighbour counts only when its handle is the
    // very object this block holds, whatever that neighbour's other state values are.
    boolean north = world.getBlockStateAt(blockPosition.northPos())
        .getBlockHandle() == this.getBlockHandle();
    boolean east = world.getBlockStateAt(blockPosition.eastPos())
        .getBlockHandle() == this.getBlockHandle();
    boolean south = world.getBlockStateAt(blockPosition.southPos())
        .getBlockHandle() == this.getBlockHandle();
    boolean west = world.getBlockStateAt(blockPosition.westPos())
        .getBlockHandle() == this.getBlockHandle();

    // Only the four flags are set on the passed-in state, without calling super.getActualState.
    // For example, with the same block to the north and east only, north and east are true and
    // south and west are false.
    return state
        .setStateValue(NORTH, north)
        .setStateValue(EAST, east)
        .setStateValue(SOUTH, south)
        .setStateValue(WEST, west);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    // The parent's properties are added first, followed by the four side flags that the default
    // and actual states set.
    super.addProperties(properties);
    properties.add(NORTH);
    properties.add(EAST);
    properties.add(SOUTH);
    properties.add(WEST);
  }
}
