/*
 * Adds a FACING property that defaults to NORTH and stores its ordinal directly as the legacy
 * meta.
 */
package net.lanbevel.customblocks.block.general;

import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A block that faces one of all six directions (the face it was placed against).
 */
public class DirectionBlock extends FurnitureBlock {
  public static final ModProperty<EnumDirection> FACING = StateProperties.ENUM_FACING;

  public DirectionBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(FACING);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(FACING, EnumDirection.NORTH);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Reads only the low three bits and clamps them to 5, so meta 6 and meta 7 both give
    // values()[5]. Higher bits are ignored, which leaves room for subclasses such as ButtonBlock.
    // Starts from the stored default state.
    return getDefaultState().setStateValue(FACING, EnumDirection.values()[Math.min(meta & 7, 5)]);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // The ordinal is read back exactly by getStateFromMeta while it stays below 6.
    return blockState.getStateValue(FACING).ordinal();
  }
}
