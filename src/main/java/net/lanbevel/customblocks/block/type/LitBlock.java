/*
 * Default block with a lit flag layered onto whatever state and meta the parent produces. Lit
 * starts as false and is kept in meta as value 4 on top of the parent's meta. It is carried over
 * unchanged through actual-state and replacement-state lookups.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class LitBlock extends DefaultBlock {

  public static final BoolProperty LIT = BoolProperty.create("lit");

  public LitBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(LIT);
  }

  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    // Only states that already hold a LIT value are touched, and that value is written back as it
    // is before the parent's replacement logic runs.
    if (currentState != null && currentState.getStateValue(LIT) != null) {
      currentState = currentState.setStateValue(LIT, currentState.getStateValue(LIT));
    }
    return super.getCustomReplacementBlockState(currentState);
  }

  @Override
  public MinecraftBlockState getActualState(MinecraftBlockState state,
      MinecraftBlockPosition blockPosition, MinecraftBlockAccess world) {
    // The lit value of the incoming state, not of the parent's result, is what the returned state
    // carries.
    return super.getActualState(state, blockPosition, world)
        .setStateValue(LIT, state.getStateValue(LIT));
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState)
        .setStateValue(LIT, false);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // The parent decodes the full meta first, and then the value 4 sets lit, so meta 4 gives lit
    // true and meta 3 gives lit false.
    MinecraftBlockState blockState = super.getStateFromMeta(meta);

    return blockState.setStateValue(LIT, (meta & 4) != 0);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    int meta = super.getMetaFromState(blockState);

    // For example, parent meta 1 with lit true gives 5.
    meta |= blockState.getStateValue(LIT) ? 4 : 0;

    return meta;
  }
}
