/*
 * Block oriented along one axis. It extends ModBlock directly instead of the furniture types, has
 * the axis as its only state property, and is never transparent. The axis is kept in the two low
 * meta bits: 0 for Y, 1 for X, 2 for Z, with Y as the default.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.Axis;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class AxisBlock extends ModBlock {

  public AxisBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    // super.addProperties is not called, so AXIS is the only property this class adds to the list.
    properties.add(StateProperties.AXIS);
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state,
      MinecraftBlockPosition blockPosition, MinecraftBlockAccess world) {
    // The axis is read from the stored state before super.getActualState runs and is set again on
    // its result, so the returned state carries the stored axis.
    Axis axis = state.getStateValue(StateProperties.AXIS);
    return super.getActualState(state, blockPosition, world)
        .setStateValue(StateProperties.AXIS, axis);
  }

  @Override
  public boolean isTransparent(MinecraftBlockState blockState) {
    return false;
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return defaultState.setStateValue(StateProperties.AXIS, Axis.Y);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    MinecraftBlockState state = this.getDefaultState();
    // Only the low two bits count. The value 3 matches no case and leaves the default Y, so meta 7
    // gives Y while meta 5 gives X.
    switch (meta & 3) {
      case 0:
        state = state.setStateValue(StateProperties.AXIS, Axis.Y);
        break;
      case 1:
        state = state.setStateValue(StateProperties.AXIS, Axis.X);
        break;
      case 2:
        state = state.setStateValue(StateProperties.AXIS, Axis.Z);
        break;
    }

    return state;
  }

  @Override
  public int getMetaFromState(MinecraftBlockState state) {
    int meta = 0;
    // Y, like any other unmatched axis, leaves meta at 0.
    switch (state.getStateValue(StateProperties.AXIS)) {
      case X:
        meta = 1;
        break;
      case Z:
        meta = 2;
        break;
    }

    return meta;
  }
}
