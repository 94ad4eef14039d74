/*
 * Removes this block, with drops through func_176226_b, whenever func_176196_c fails at a
 * neighbour update; func_176196_c fails once func_175623_d is true for the position below.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

public class DoorMatVersionBlock extends VersionBlock {

  public DoorMatVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn,
      BlockPos fromPos) {
    // Neighbour updates re-run the placement rule as a stay rule, so the mat is dropped and
    // replaced before the superclass sees the update.
    if (!func_176196_c(worldIn, pos)) {
      func_176226_b(worldIn, pos, state, 0);
      worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    return !worldIn.func_175623_d(pos.func_177977_b());
  }
}
