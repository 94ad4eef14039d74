package net.lanbevel.customblocksforge.block;

import net.minecraft.block.ITileEntityProvider;
import net.lanbevel.customblocks.block.ModBlock;

/**
 * A block with a tile entity, which the subclass makes in func_149915_a (createNewTileEntity).
 */
public abstract class ContainerVersionBlock extends VersionBlock implements ITileEntityProvider {

  public ContainerVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }
}
