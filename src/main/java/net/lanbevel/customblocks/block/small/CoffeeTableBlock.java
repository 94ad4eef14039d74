/*
 * Furniture coffee table with a stored tall flag and four side flags that are recomputed from
 * neighbours, so matching tables placed side by side link up. Only tall is kept in the meta, and
 * on replacement tall maps to a double slab and short to a bottom slab, with a stone slab as the
 * fallback.
 */
package net.lanbevel.customblocks.block.small;

import java.util.Arrays;
import java.util.List;

import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.CommonProperties;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class CoffeeTableBlock extends FurnitureBlock {

  public static final BoolProperty NORTH = BoolProperty.create("north");
  public static final BoolProperty EAST = BoolProperty.create("east");
  public static final BoolProperty SOUTH = BoolProperty.create("south");
  public static final BoolProperty WEST = BoolProperty.create("west");
  public static final BoolProperty TALL = BoolProperty.create("tall");

  public CoffeeTableBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    // All side flags start false; getActualState sets them from the surrounding blocks each time
    // the state is resolved.
    return super.getDefaultState(defaultState)
        .setStateValue(NORTH, false)
        .setStateValue(EAST, false)
        .setStateValue(SOUTH, false)
        .setStateValue(WEST, false)
        .setStateValue(TALL, false);
  }

  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    if (currentState == null) {
      return null;
    }

    currentState = currentState.setStateValue(CommonProperties.SLAB_TYPE, currentState.getStateValue(TALL) ? CommonProperties.SlabTypePropertyEnum.DOUBLE : CommonProperties.SlabTypePropertyEnum.BOTTOM);

    if (!ModBlocks.LEGACY_BLOCK_LOADING) {
      currentState = currentState.setStateValue(
          BoolProperty.create("waterlogged"), currentState.getStateValue(BoolProperty.create("waterlogged"))
      );
    }

    return currentState;
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:stone_slab";
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition pos, MinecraftBlockAccess world) {
    // Each side is checked against this table's own height, so a tall table beside a short one
    // does not connect on that side.
    boolean tall = state.getStateValue(TALL);

    boolean north = this.isCoffeeTable(world, pos, Direction.NORTH, tall);
    boolean east = this.isCoffeeTable(world, pos, Direction.EAST, tall);
    boolean south = this.isCoffeeTable(world, pos, Direction.SOUTH, tall);
    boolean west = this.isCoffeeTable(world, pos, Direction.WEST, tall);

    return state.setStateValue(NORTH, north)
        .setStateValue(EAST, east)
        .setStateValue(SOUTH, south)
        .setStateValue(WEST, west);
  }

  /**
   * A neighbour counts only if its custom block is this same block object and its tall value
   * matches; any other block, including a different table type, gives false.
   */
  private boolean isCoffeeTable(MinecraftBlockAccess world, MinecraftBlockPosition source, Direction direction, boolean tall) {
    MinecraftBlockState state = world.getBlockStateAt(source.offsetDirection(direction));

    return state.getCustomBlock() == this && state.getStateValue(TALL) == tall;
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    // The side flags are registered as properties even though only TALL reaches the meta.
    properties.addAll(Arrays.asList(NORTH, EAST, SOUTH, WEST, TALL));
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // Meta is 1 for tall and 0 for short; the side flags are not stored.
    return blockState.getStateValue(TALL) ? 1 : 0;
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Any meta other than 1, including 0 or values out of range, gives the short default state.
    return meta == 1 ? getDefaultState().setStateValue(TALL, true) : getDefaultState();
  }

}
