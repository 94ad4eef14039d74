/*
 * Horizontal furniture block that, when openable, packs the facing direction into the two low meta
 * bits and the open flag as value 4; when it is not openable, meta handling is left entirely to
 * the parent.
 */
package net.lanbevel.customblocks.block.type;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class DefaultHorizontalBlock extends FurnitureHorizontalBlock {

  public DefaultHorizontalBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    if (!this.openable) {
      return super.getStateFromMeta(meta);
    }
    // For example, meta 6 gives direction index 2 and open true.
    return this.getDefaultState().setStateValue(DIRECTION, Direction.values()[meta & 3])
        .setStateValue(OPEN, (meta & 4) != 0);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    if (!this.openable) {
      return super.getMetaFromState(blockState);
    }
    // The parent's meta supplies the direction, and the open flag is then ORed in as 4.
    int meta = super.getMetaFromState(blockState);
    if (blockState.getStateValue(OPEN)) {
      meta |= 4;
    }
    return meta;
  }
}
