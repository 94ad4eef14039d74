/*
 * Wraps a ModBlock through the one-argument VersionBlock constructor, and func_176196_c answers
 * false for every world and position.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

public class ItemOnlyVersionBlock extends VersionBlock {

  public ItemOnlyVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    return false;
  }
}
