/*
 * Layered block that tags its placement state with TRACE set to PLAYER. It drops its items and
 * clears itself in two cases: when a neighbour change finds func_176196_c false for its position,
 * and on a random tick when block light there exceeds 11. The placement state comes from the
 * parent class, and only TRACE is changed on it.
 */
package net.lanbevel.customblocksforge.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.special.SnowWithTracesBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class SnowWithTracesVersionBlock extends LayeredExtensionVersionBlock {

  public SnowWithTracesVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    IBlockState state = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
    return PropertyUtils.set(state, SnowWithTracesBlock.TRACE, SnowWithTracesBlock.Trace.PLAYER);
  }

  /**
   * Called when a neighboring block changes.
   */
  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    if (!this.func_176196_c(worldIn, pos)) {
      // Drops are made while the block still occupies pos; only then is the position cleared.
      this.func_176226_b(worldIn, pos, state, 0);
      worldIn.func_175698_g(pos);
    }
  }

  /**
   * Called randomly when setTickRandomly is set to true (used by e.g. crops to grow, etc.)
   */
  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    // Only EnumSkyBlock.BLOCK light is read, so sky light never triggers removal: level 12 removes
    // the block and 11 keeps it. The state for the drop is read again from the world instead of
    // taken from state.
    if (worldIn.func_175642_b(EnumSkyBlock.BLOCK, pos) > 11) {
      this.func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
      worldIn.func_175698_g(pos);
    }
  }


}
