/*
 * Statue block that adds a rotation state to the default block's properties and stores that
 * rotation directly as its meta value. Its default state starts at rotation 0. It reports its own
 * version block and item class names, and a player head as its fallback replacement.
 */
package net.lanbevel.customblocks.block.special;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.type.DefaultBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class MiniStatueBlock extends DefaultBlock {
  public MiniStatueBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(StateProperties.ROTATION);
  }

  @Override
  public String getVersionBlockClass() {
    return "MiniStatueVersionBlock";
  }

  @Override
  public String getVersionItemClass() {
    return "MiniStatueVersionBlockItem";
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:player_head";
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    MinecraftBlockState state = super.getDefaultState(defaultState);
    System.err.println("PROP: " + StateProperties.ROTATION);

    return state.setStateValue(StateProperties.ROTATION, 0);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Meta is written into ROTATION with no masking, so meta 5 gives rotation 5.
    return getDefaultState()
      .setStateValue(StateProperties.ROTATION, meta);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // This is the inverse of getStateFromMeta, so rotation 5 returns meta 5.
    return blockState.getStateValue(StateProperties.ROTATION);
  }
}
