/*
 * Hedge furniture block with four side connection flags that can be waterlogged and is coloured by
 * delegating to its block handle. On replacement the side values are read through the upgraded
 * fence properties and written under plain side names, with an oak fence as the fallback.
 */
package net.lanbevel.customblocks.block.small;

import java.util.Arrays;
import java.util.List;

import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.fence.UpgradedFenceBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class HedgeBlock extends FurnitureBlock implements WaterloggedBlock, ColorizedBlock {

  public static final BoolProperty NORTH = BoolProperty.create("north");
  public static final BoolProperty EAST = BoolProperty.create("east");
  public static final BoolProperty SOUTH = BoolProperty.create("south");
  public static final BoolProperty WEST = BoolProperty.create("west");

  public HedgeBlock(BlockProperties properties) {
    super(properties);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    // All four sides start unconnected.
    return super.getDefaultState(defaultState)
        .setStateValue(NORTH, false)
        .setStateValue(EAST, false)
        .setStateValue(SOUTH, false)
        .setStateValue(WEST, false);
  }

  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    if (currentState == null) {
      return null;
    }

    // Each side's value is read with UpgradedFenceBlock's property and written under a newly
    // created property with the matching lowercase side name.
    currentState = currentState
        .setStateValue(BoolProperty.create("north"), currentState.getStateValue(UpgradedFenceBlock.NORTH))
        .setStateValue(BoolProperty.create("east"),  currentState.getStateValue(UpgradedFenceBlock.EAST))
        .setStateValue(BoolProperty.create("south"), currentState.getStateValue(UpgradedFenceBlock.SOUTH))
        .setStateValue(BoolProperty.create("west"),  currentState.getStateValue(UpgradedFenceBlock.WEST));

    if (!ModBlocks.LEGACY_BLOCK_LOADING) {
      currentState = currentState.setStateValue(
          BoolProperty.create("waterlogged"), currentState.getStateValue(BoolProperty.create("waterlogged"))
      );
    }

    return currentState;
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:oak_fence";
  }

  @Override
  public boolean isHighCollisionBlock() {
    return true;
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    // Appended after the base class's properties, in north, east, south, west order.
    properties.addAll(Arrays.asList(NORTH, EAST, SOUTH, WEST));
  }

  @Override
  public int getBlockColor(MinecraftBlockState state, Object renderView, MinecraftBlockPosition pos, int tintIndex) {
    // Colour comes from the block handle when it also implements ColorizedBlock; with no handle,
    // or a handle of another type, the result is 0.
    if (this.getBlockHandle() != null && this.getBlockHandle() instanceof ColorizedBlock) {
      return ((ColorizedBlock)this.getBlockHandle()).getBlockColor(state, renderView, pos, tintIndex);
    }

    return 0;
  }

  @Override
  public int getItemColor(int tintIndex) {
    // Item tint follows the same rule: the same tint index is passed to a ColorizedBlock handle,
    // otherwise the result is 0.
    if (this.getBlockHandle() != null && this.getBlockHandle() instanceof ColorizedBlock) {
      return ((ColorizedBlock)this.getBlockHandle()).getItemColor(tintIndex);
    }

    return 0;
  }

}
