/*
 * Horizontal furniture block for blinds with open and extension flags, where extension is worked
 * out from the block above rather than stored. Its stored state is packed into a meta number from
 * direction and open, and on replacement it becomes a state facing the opposite way, with a ladder
 * as the fallback.
 */
package net.lanbevel.customblocks.block.small;

import java.util.List;

import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.DirectionProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class BlindsBlock extends FurnitureHorizontalBlock implements WaterloggedBlock {

  public static final BoolProperty OPEN = BoolProperty.create("open");
  public static final BoolProperty EXTENSION = BoolProperty.create("extension");

  public BlindsBlock(BlockProperties properties) {
    super(properties);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(OPEN, true).setStateValue(EXTENSION, false);
  }

  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    if (currentState == null) {
      return null;
    }

    // The replacement state faces the opposite way to the blinds, set through a freshly created
    // facing property.
    currentState = currentState.setStateValue(
        DirectionProperty.create(), currentState.getStateValue(DIRECTION).getOpposite());

    if (!ModBlocks.LEGACY_BLOCK_LOADING) {
      currentState = currentState.setStateValue(
          BoolProperty.create("waterlogged"), currentState.getStateValue(BoolProperty.create("waterlogged"))
      );
    }

    return currentState;
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:ladder";
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition blockPosition, MinecraftBlockAccess world) {
    // Extension is true only when the block directly above is this same block with the same
    // facing, for example a second blind stacked on top and also facing north.
    MinecraftBlockState aboveState = world.getBlockStateAt(blockPosition.upPos());
    boolean isExtension = aboveState.getCustomBlock() == this && aboveState.getStateValue(DIRECTION) == state.getStateValue(DIRECTION);

    return state.setStateValue(EXTENSION, isExtension);
  }

  @Override
  public boolean isTransparent(MinecraftBlockState blockState) {
    return !blockState.getStateValue(OPEN);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);

    // EXTENSION is registered as a property although getMetaFromState never stores it;
    // getActualState fills it in from the world.
    properties.add(OPEN);
    properties.add(EXTENSION);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // values above 3 carry the open flag on top of the direction index
    boolean open = meta > 3;

    // For example meta 6 is open and leaves 2, which selects the third Direction constant; meta 0
    // to 3 selects a closed state directly.
    if(meta > 3) {
      meta -= 4;
    }

    return this.getDefaultState()
        .setStateValue(FurnitureHorizontalBlock.DIRECTION, Direction.values()[meta])
        .setStateValue(OPEN, open);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState state) {
    // Inverse of getStateFromMeta: a closed state facing ordinal 1 gives 1 and the open one gives
    // 5, while EXTENSION is not encoded.
    int meta = state.getStateValue(FurnitureHorizontalBlock.DIRECTION).ordinal();

    if(state.getStateValue(OPEN)) {
      meta += 4;
    }

    return meta;
  }

}
