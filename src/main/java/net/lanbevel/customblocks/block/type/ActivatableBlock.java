/*
 * Horizontal furniture block with an extra activated flag, packed with the facing direction into
 * one meta value. Activated defaults to false. Meta 0 to 3 are the four directions when not
 * activated, and 4 to 7 are the same directions when activated. For the cb:elevator and
 * cb:teleporter keys, replacement states copy the activated flag into an inverted property.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class ActivatableBlock extends FurnitureHorizontalBlock {

  /**
   * Shared instance from StateProperties, so this class and ActivatableOnlyBlock use the same
   * activated key.
   */
  public static final BoolProperty ACTIVATED = StateProperties.ACTIVATED;

  public ActivatableBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(ACTIVATED);
  }

  @Override
  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    // A null state, or any other block key, is returned unchanged.
    if (currentState != null && (getBlockKey().getLocation().equals("cb:elevator") || getBlockKey().getLocation().equals("cb:teleporter"))) {
      currentState = currentState
          .setStateValue(BoolProperty.create("inverted"), currentState.getStateValue(ACTIVATED));
    }

    return currentState;
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:daylight_detector";
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState)
        .setStateValue(ACTIVATED, false);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // For example, meta 6 gives activated true, and the reduced meta 2 then selects
    // Direction.values()[2].
    boolean activated = meta > 3;

    if (meta > 3)
      meta -= 4;

    return getDefaultState()
        .setStateValue(DIRECTION, Direction.values()[meta])
        .setStateValue(ACTIVATED, activated);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // The direction ordinal goes in the low values and 4 is added when activated. The ordinal must
    // stay below 4 so the two do not overlap.
    int meta = blockState.getStateValue(DIRECTION).ordinal();
    if (blockState.getStateValue(ACTIVATED))
      meta += 4;

    return meta;
  }
}
