/*
 * Horizontal furniture block with a PART property (LEFT by default) that packs part and facing
 * into metadata, with the part in bit 2 and the facing ordinal added below it. isValidPosition
 * checks a single neighbour, found by turning the facing counter-clockwise and then reversing it,
 * and getDropSfx returns a fixed event number.
 */
package net.lanbevel.customblocks.block.type;

import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A block two blocks wide: the placed left part and a right part beside it.
 */
public class DoubleBlock extends FurnitureHorizontalBlock {
  public static final EnumProperty<DoublePart> PART = EnumProperty.create("part", DoublePart.class);

  public DoubleBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(PART);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(PART, DoublePart.LEFT);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Only bit 2 selects the part. For example, meta 7 gives (7 >> 2) & 1 = 1, which is RIGHT.
    return super.getStateFromMeta(meta).setStateValue(PART, DoublePart.values()[(meta >> 2) & 1]);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState state) {
    // The part ordinal times 4 plus the direction ordinal. For example, RIGHT facing EAST is 1 * 4
    // + 3 = 7.
    return state.getStateValue(PART).ordinal() * 4 + state.getStateValue(DIRECTION).ordinal();
  }

  @Override
  public String getVersionBlockClass() {
    return "DoubleVersionBlock";
  }

  /**
   * The right part goes beside the placed one, so that place must be free.
   */
  @Override
  public boolean isValidPosition(MinecraftBlockState blockState, MinecraftBlockAccess blockAccess,
      MinecraftBlockPosition blockPosition) {
    Direction direction = blockState.getStateValue(DIRECTION);
    // Counter-clockwise then opposite equals one clockwise step. For SOUTH (0), rotateYCCW gives
    // EAST (3) and its opposite is WEST (1), the same as rotateY. Only that cell must be air.
    return blockAccess.getBlockStateAt(blockPosition.offsetDirection(direction.rotateYCCW().getOpposite())).isAirBlock();
  }

  public int getDropSfx() {
    return 2001;
  }

  public enum DoublePart implements IStringSerializable {
    LEFT,
    RIGHT;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
