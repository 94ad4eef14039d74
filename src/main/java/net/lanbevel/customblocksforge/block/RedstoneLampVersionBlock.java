/*
 * Lamp whose LIT property follows func_175640_z at its own position: set at placement, switched on
 * at once by func_189540_a, and switched off through func_180650_b after func_175684_a is called
 * with 4.
 */
package net.lanbevel.customblocksforge.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.type.LitBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class RedstoneLampVersionBlock extends VersionBlock {

  public RedstoneLampVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    IBlockState state = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
    // LIT starts equal to func_175640_z(pos), so no neighbour change is needed to light the lamp
    // at placement.
    return PropertyUtils.set(state, LitBlock.LIT, worldIn.func_175640_z(pos));
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    super.func_180650_b(worldIn, pos, state, rand);
    // Tests func_175640_z again before clearing LIT, so if it is true again by this point the lamp
    // stays lit.
    if (!worldIn.field_72995_K && PropertyUtils.get(state, LitBlock.LIT) && !worldIn.func_175640_z(pos)) {
      worldIn.func_180501_a(pos, PropertyUtils.set(state, LitBlock.LIT, false), 2);
    }
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
    if (!worldIn.field_72995_K) {
      boolean wasLit = PropertyUtils.get(state, LitBlock.LIT);
      if (wasLit != worldIn.func_175640_z(pos)) {
        // Only switching off is deferred, via func_175684_a with 4; switching on writes LIT true
        // with flag 2 immediately.
        if (wasLit) {
          worldIn.func_175684_a(pos, this, 4);
        } else {
          worldIn.func_180501_a(pos, PropertyUtils.set(state, LitBlock.LIT, true), 2);
        }
      }
    }
  }
}
