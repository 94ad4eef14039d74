/*
 * Two-high plant block with a HALF property (LOWER by default) that also takes part in
 * waterlogging through WaterloggedBlock. Its metadata stores only the half, in bit 0, and the
 * version-specific behaviour comes from the class named by getVersionBlockClass.
 */
package net.lanbevel.customblocks.block.plants;

import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.type.DefaultBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A plant two blocks high; its upper half takes the water of the place it grows into.
 */
public class DoublePlantBlock extends DefaultBlock implements WaterloggedBlock {
  /**
   * Reuses the shared half property from StateProperties.
   */
  public static final EnumProperty<EnumBlockHalf> HALF = StateProperties.HALF;

  public DoublePlantBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(HALF);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(HALF, EnumBlockHalf.LOWER);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Builds on the default state rather than on a parent decoding, so every other property keeps
    // its default. Only bit 0 is read; for example, meta 3 gives 3 & 1 = 1, which is UPPER.
    return getDefaultState().setStateValue(HALF, EnumBlockHalf.values()[meta & 1]);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState state) {
    // LOWER writes 0 and UPPER writes 1, the same bit getStateFromMeta reads back.
    return state.getStateValue(HALF).ordinal();
  }

  @Override
  public String getVersionBlockClass() {
    return "DoublePlantVersionBlock";
  }
}
