/*
 * Default block with only an activated flag, which starts as false and is stored as meta 4 when on
 * and 0 when off.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class ActivatableOnlyBlock extends DefaultBlock {

  /**
   * This is the same StateProperties instance that ActivatableBlock uses.
   */
  public static final BoolProperty ACTIVATED = StateProperties.ACTIVATED;

  public ActivatableOnlyBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(ACTIVATED);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState)
        .setStateValue(ACTIVATED, false);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Any meta above 3 counts as activated, so meta 4 to 7 all decode alike, while
    // getMetaFromState only ever writes 0 or 4.
    boolean activated = meta > 3;

    return getDefaultState()
        .setStateValue(ACTIVATED, activated);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    int meta = 0;
    if (blockState.getStateValue(ACTIVATED))
      meta += 4;

    return meta;
  }


}
