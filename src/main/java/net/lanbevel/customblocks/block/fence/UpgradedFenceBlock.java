/*
 * Fence block built on FurnitureBlock with four side-connection flags and a post flag, and marked
 * as waterloggable. getDefaultState clears all five flags, addProperties registers them after the
 * superclass's properties, and getCustomReplacementBlockState copies the side flags, plus
 * waterlogged when legacy loading is off, onto a replacement state. The static
 * getBlockBoundsBasedOnState turns the four side flags into a box and reads no instance state, so
 * callers pass the flags themselves.
 */
package net.lanbevel.customblocks.block.fence;

import java.util.Arrays;
import java.util.List;

import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class UpgradedFenceBlock  extends FurnitureBlock implements WaterloggedBlock {

  /**
   * Shared, static property instances; the same objects are used to read, write and register the
   * flags, so all fence instances share them.
   */
  public static final BoolProperty NORTH = BoolProperty.create("north");
  public static final BoolProperty EAST = BoolProperty.create("east");
  public static final BoolProperty SOUTH = BoolProperty.create("south");
  public static final BoolProperty WEST = BoolProperty.create("west");
  public static final BoolProperty POST = BoolProperty.create("post");

  public UpgradedFenceBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    // Starts from the superclass default and clears every flag, so a new fence has no connections
    // and no post.
    return super.getDefaultState(defaultState)
        .setStateValue(NORTH, false)
        .setStateValue(EAST, false)
        .setStateValue(SOUTH, false)
        .setStateValue(WEST, false)
        .setStateValue(POST, false);
  }

  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    // A null state is passed through and returned as null.
    if (currentState != null) {
      // Each side value is read through the static property and written through a freshly created
      // property of the same name; POST is not carried over.
      currentState =
          currentState
              .setStateValue(
                  BoolProperty.create("north"),
                  currentState
                      .getStateValue(NORTH))
              .setStateValue(
                  BoolProperty.create("east"),
                  currentState
                      .getStateValue(EAST))
              .setStateValue(
                  BoolProperty.create("south"),
                  currentState
                      .getStateValue(SOUTH))
              .setStateValue(
                  BoolProperty.create("west"),
                  currentState
                      .getStateValue(WEST));

      // The waterlogged flag is read and written only when legacy loading is off, so in legacy
      // mode the state carries no waterlogged value from this step.
      if (!ModBlocks.LEGACY_BLOCK_LOADING) {
        currentState =
            currentState.setStateValue(
                BoolProperty.create("waterlogged"),
                currentState
                    .getStateValue(BoolProperty.create("waterlogged")));
      }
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
    // Added after the superclass's properties, so the fence flags come after any inherited ones in
    // the list.
    properties.addAll(Arrays.asList(NORTH, EAST, SOUTH, WEST, POST));
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    return super.getStateFromMeta(meta);
  }

  @Override
  public String getVersionBlockClass() {
    return "UpgradedFenceVersionBlock";
  }

  /**
   * Builds a box from the four flags. Without flags it is centered, 0.25 to 0.75 in X and Z, and
   * 1.0 high. North pulls minZ to 0, east pushes maxZ to 1, south pulls minX to 0, and west pushes
   * maxX to 1.
   */
  public static AxisAlignedBB getBlockBoundsBasedOnState(boolean north, boolean east,
      boolean south,
      boolean west) {
    float minX = 0.25f;
    float maxX = 0.75f;
    float minZ = 0.25f;
    float maxZ = 0.75f;
    float maxY = 1.0f;

    if (north) {
      minZ = 0.0f;
    }

    if (east) {
      maxZ = 1.0f;
    }

    if (south) {
      minX = 0.0f;
    }

    if (west) {
      maxX = 1.0f;
    }

    // Exactly north and east, or exactly south and west, lowers the top to 0.875 and narrows the
    // other axis to 5/16 through 11/16. Example: north and east only gives minZ 0, maxZ 1, then
    // minX 0.3125, maxX 0.6875, maxY 0.875. Any other combination keeps the full height.
    if (north && east && !south && !west) {
      maxY = 0.875f;
      minX = 5 / 16f;
      maxX = 11 / 16f;
    } else if (!north && !east && south && west) {
      maxY = 0.875f;
      minZ = 5 / 16f;
      maxZ = 11 / 16f;
    }

    return new AxisAlignedBB(
        minX,
        0.0f,
        minZ,
        maxX,
        maxY,
        maxZ);
  }
}
