/*
 * Gives furniture blocks a facing property that defaults to NORTH and is stored in the low two
 * bits of block metadata.
 */
package net.lanbevel.customblocks.block;

import java.util.List;

import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.DirectionProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public abstract class FurnitureHorizontalBlock extends FurnitureBlock {
  public static final DirectionProperty DIRECTION = DirectionProperty.create();

  public FurnitureHorizontalBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    // The parent's properties are added first, and DIRECTION is appended after them.
    super.addProperties(properties);
    properties.add(DIRECTION);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(DIRECTION, Direction.NORTH);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Masking with 3 keeps only the low two bits, so meta 6 selects Direction.values()[2].
    return this.getDefaultState().setStateValue(DIRECTION, Direction.values()[meta & 3]);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // Returns the ordinal unmasked, so it round-trips with getStateFromMeta only for ordinals
    // below 4.
    return blockState.getStateValue(DIRECTION).ordinal();
  }
}
