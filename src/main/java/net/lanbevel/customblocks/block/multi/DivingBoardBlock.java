/*
 * Adds a two-value PART property (BASE by default) to a horizontally facing furniture block and
 * packs part and facing into metadata, with the part in bit 2 and the facing ordinal added below
 * it. isValidPosition accepts a spot only when the cell one step along the block's facing is air.
 * Version-specific behaviour comes from the class named by getVersionBlockClass.
 */
package net.lanbevel.customblocks.block.multi;

import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A diving board: the placed base and the board in front of it.
 */
public class DivingBoardBlock extends FurnitureHorizontalBlock {
  public static final EnumProperty<DivingBoardPart> PART = EnumProperty.create("part", DivingBoardPart.class);

  public DivingBoardBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(PART);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(PART, DivingBoardPart.BASE);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Only bit 2 selects the part. For example, meta 6 gives (6 >> 2) & 1 = 1, which is BOARD. The
    // mask keeps higher bits from indexing past the two values.
    return super.getStateFromMeta(meta).setStateValue(PART, DivingBoardPart.values()[(meta >> 2) & 1]);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState state) {
    // The part ordinal times 4 plus the direction ordinal (0 to 3). For example, BOARD facing
    // NORTH is 1 * 4 + 2 = 6, and getStateFromMeta reads BOARD back from it.
    return state.getStateValue(PART).ordinal() * 4 + state.getStateValue(DIRECTION).ordinal();
  }

  /**
   * The board goes in front of the placed base, so that place must be free.
   */
  @Override
  public boolean isValidPosition(MinecraftBlockState blockState, MinecraftBlockAccess blockAccess,
      MinecraftBlockPosition blockPosition) {
    // Only that one neighbour is checked, taken from the facing stored in the state being placed.
    return blockAccess.getBlockStateAt(blockPosition.offsetDirection(blockState.getStateValue(DIRECTION))).isAirBlock();
  }

  @Override
  public String getVersionBlockClass() {
    return "DivingBoardVersionBlock";
  }

  public enum DivingBoardPart implements IStringSerializable {
    BASE,
    BOARD;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
