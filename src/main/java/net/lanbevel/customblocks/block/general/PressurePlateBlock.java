/*
 * Adds a powered flag, stored as bit 1 of the legacy meta, to a FurnitureBlock, and reads a
 * sensitivity setting from the block data.
 */
package net.lanbevel.customblocks.block.general;

import com.google.gson.JsonObject;
import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A pressure plate, powered while something it is sensitive to stands on it.
 */
public class PressurePlateBlock extends FurnitureBlock {
  public static final BoolProperty POWERED = StateProperties.POWERED;

  /**
   * Stays EVERYTHING unless the data names another value.
   */
  private Sensitivity sensitivity = Sensitivity.EVERYTHING;

  public PressurePlateBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    if (blockData.has("sensitivity")) {
      // Enum.valueOf needs the exact constant name, so the data must say "EVERYTHING" or "MOBS";
      // any other string throws IllegalArgumentException.
      sensitivity = Sensitivity.valueOf(blockData.get("sensitivity").getAsString());
    }
  }

  public Sensitivity getSensitivity() {
    return sensitivity;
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
    // Only bit 1 counts, so meta 3 reads as powered, and getMetaFromState writes back only 0 or 1.
    return getDefaultState().setStateValue(POWERED, (meta & 1) != 0);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    return blockState.getStateValue(POWERED) ? 1 : 0;
  }

  @Override
  public String getVersionBlockClass() {
    return "PressurePlateVersionBlock";
  }

  /**
   * Returned by getSensitivity; this class itself only stores the value.
   */
  public enum Sensitivity {
    EVERYTHING,
    MOBS
  }
}
