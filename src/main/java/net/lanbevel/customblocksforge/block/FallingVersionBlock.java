package net.lanbevel.customblocksforge.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

/**
 * Falls like sand: being added or a neighbour change schedules a check after func_149738_a ticks,
 * and the check moves the block down onto the first cell below that is not free (replaceable).
 */
public class FallingVersionBlock extends VersionBlock {

  public FallingVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn,
      BlockPos fromPos) {
    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
    worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    super.func_180650_b(worldIn, pos, state, rand);
    if (worldIn.field_72995_K || pos.func_177956_o() <= 0
        || !isFree(worldIn.func_180495_p(pos.func_177977_b()))) {
      return;
    }
    BlockPos target = pos.func_177977_b();
    while (target.func_177956_o() > 0 && isFree(worldIn.func_180495_p(target.func_177977_b()))) {
      target = target.func_177977_b();
    }
    worldIn.func_175698_g(pos);
    worldIn.func_175656_a(target, state);
  }

  @Override
  public int func_149738_a(World worldIn) {
    return 2;
  }

  public static boolean isFree(IBlockState state) {
    return state.func_185904_a().func_76222_j();
  }
}
