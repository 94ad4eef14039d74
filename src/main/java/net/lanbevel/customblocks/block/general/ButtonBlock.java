/*
 * Adds a powered flag to the six-way DirectionBlock and packs it into bit 8 of the legacy meta,
 * above the direction in the low three bits.
 */
package net.lanbevel.customblocks.block.general;

import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A button attached to the face it was placed against; pressed, it is powered for a while.
 */
public class ButtonBlock extends DirectionBlock {
  public static final BoolProperty POWERED = StateProperties.POWERED;

  public ButtonBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(POWERED);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(POWERED, false);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Masks off bit 8 before the direction lookup: meta 13 gives direction 13 & 7 = 5 and powered
    // true, because 13 & 8 = 8.
    return super.getStateFromMeta(meta & 7).setStateValue(POWERED, (meta & 8) != 0);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // Reverses getStateFromMeta: a powered state with direction ordinal 3 gives 3 | 8 = 11.
    return super.getMetaFromState(blockState) | (blockState.getStateValue(POWERED) ? 8 : 0);
  }

  @Override
  public String getVersionBlockClass() {
    return "ButtonVersionBlock";
  }
}
