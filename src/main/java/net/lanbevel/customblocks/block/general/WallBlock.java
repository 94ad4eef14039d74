/*
 * Describes a wall block whose state holds a WallHeight for each horizontal side plus an UP post
 * flag. getDefaultState starts every side at NONE with no post. Metadata stores nothing, so
 * getStateFromMeta always yields that default. getBlockBoundsBasedOnState is a standalone helper
 * that turns four connection flags into one box: a centre post widened toward each connected side,
 * or a thinner, lower panel for straight runs.
 */
package net.lanbevel.customblocks.block.general;

import java.util.Arrays;
import java.util.List;

import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.WallHeightProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class WallBlock extends FurnitureBlock implements WaterloggedBlock {

  public static final BoolProperty UP = BoolProperty.create("up");
  public static final EnumProperty<WallHeight> WALL_HEIGHT_EAST = WallHeightProperty.create("east");
  public static final EnumProperty<WallHeight> WALL_HEIGHT_NORTH = WallHeightProperty.create("north");
  public static final EnumProperty<WallHeight> WALL_HEIGHT_SOUTH = WallHeightProperty.create("south");
  public static final EnumProperty<WallHeight> WALL_HEIGHT_WEST = WallHeightProperty.create("west");

  public WallBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState)
        .setStateValue(WALL_HEIGHT_NORTH, WallHeight.NONE)
        .setStateValue(WALL_HEIGHT_EAST, WallHeight.NONE)
        .setStateValue(WALL_HEIGHT_SOUTH, WallHeight.NONE)
        .setStateValue(WALL_HEIGHT_WEST, WallHeight.NONE)
        .setStateValue(UP, false);
  }

  /**
   * Writes each wall property back with the value it already holds, so the returned state keeps
   * the same side heights and post flag, and a null state comes back as null. The waterlogged
   * value is carried over the same way, but only when legacy loading is off.
   */
  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    if (currentState != null) {
      currentState = currentState
          .setStateValue(WALL_HEIGHT_NORTH, currentState.getStateValue(WALL_HEIGHT_NORTH))
          .setStateValue(WALL_HEIGHT_EAST, currentState.getStateValue(WALL_HEIGHT_EAST))
          .setStateValue(WALL_HEIGHT_SOUTH, currentState.getStateValue(WALL_HEIGHT_SOUTH))
          .setStateValue(WALL_HEIGHT_WEST, currentState.getStateValue(WALL_HEIGHT_WEST))
          .setStateValue(UP, currentState.getStateValue(UP));

      if(!ModBlocks.LEGACY_BLOCK_LOADING) {
        currentState = currentState.setStateValue(BoolProperty.create("waterlogged"),
            currentState.getStateValue(BoolProperty.create("waterlogged")));
      }
    }

    return currentState;
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    // Adds the four side heights and UP after the parent's properties, so wall states can hold
    // them.
    properties.addAll(Arrays.asList(WALL_HEIGHT_NORTH, WALL_HEIGHT_EAST, WALL_HEIGHT_SOUTH, WALL_HEIGHT_WEST, UP));
  }

  /**
   * Metadata carries no wall data, so every meta value decodes to the default state.
   */
  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    return this.getDefaultState();
  }

  /**
   * Sides that are not connected stay at the 0.25–0.75 post. Example: north and south only gives
   * (0.3125, 0, 0, 0.6875, 0.875, 1).
   */
  public static AxisAlignedBB getBlockBoundsBasedOnState(boolean north, boolean south, boolean west, boolean east) {
    float minX = 0.25F;
    float maxX = 0.75F;
    float minZ = 0.25F;
    float maxZ = 0.75F;
    float maxY = 1.0F;
    // Each connected side pushes its face of the box out to the block edge.
    if (north) {
      minZ = 0.0F;
    }

    if (south) {
      maxZ = 1.0F;
    }

    if (west) {
      minX = 0.0F;
    }

    if (east) {
      maxX = 1.0F;
    }

    // straight wall pieces are thinner and lower than the post
    if (north && south && !west && !east) {
      maxY = 0.875F;
      minX = 0.3125F;
      maxX = 0.6875F;
    } else if (!north && !south && west && east) {
      maxY = 0.875F;
      minZ = 0.3125F;
      maxZ = 0.6875F;
    }

    return new AxisAlignedBB(minX, 0, minZ, maxX, maxY, maxZ);
  }


  @Override
  public String getVersionBlockClass() {
    return "WallVersionBlock";
  }

  /**
   * Reports a high collision block for every state.
   */
  @Override
  public boolean isHighCollisionBlock() {
    return true;
  }

  /**
   * Side height values with lowercase serialized names; NONE is the default for every side.
   */
  public enum WallHeight implements IStringSerializable {
    NONE("none"),
    LOW("low"),
    TALL("tall");

    private final String heightName;

    private WallHeight(String name) {
      this.heightName = name;
    }

    public String toString() {
      return this.getString();
    }

    public String getString() {
      return this.heightName;
    }

    public String getName() {
      return this.getString();
    }
  }
}
