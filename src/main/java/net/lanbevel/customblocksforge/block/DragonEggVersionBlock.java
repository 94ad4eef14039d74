package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

public class DragonEggVersionBlock extends FallingVersionBlock {

  public DragonEggVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
      EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    teleport(worldIn, pos);
    return true;
  }

  public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
    teleport(worldIn, pos);
  }

  private void teleport(World worldIn, BlockPos pos) {
    IBlockState iblockstate = worldIn.func_180495_p(pos);

    if (iblockstate.func_177230_c() != this) {
      return;
    } else {
      for (int i = 0; i < 1000; ++i) {
        BlockPos blockpos = pos.func_177982_a(
            worldIn.field_73012_v.nextInt(16) - worldIn.field_73012_v.nextInt(16),
            worldIn.field_73012_v.nextInt(8) - worldIn.field_73012_v.nextInt(8),
            worldIn.field_73012_v.nextInt(16) - worldIn.field_73012_v.nextInt(16)
        );
        IBlockState state = worldIn.func_180495_p(blockpos);

        if (state.func_177230_c().func_149688_o(state) == Material.field_151579_a) {
          if (worldIn.field_72995_K) {
            for (int j = 0; j < 128; ++j) {
              double d0 = worldIn.field_73012_v.nextDouble();
              float f = (worldIn.field_73012_v.nextFloat() - 0.5F) * 0.2F;
              float f1 = (worldIn.field_73012_v.nextFloat() - 0.5F) * 0.2F;
              float f2 = (worldIn.field_73012_v.nextFloat() - 0.5F) * 0.2F;
              double d1 =
                  (double) blockpos.func_177958_n() + (double) (pos.func_177958_n() - blockpos.func_177958_n())
                      * d0 +
                      (worldIn.field_73012_v.nextDouble() - 0.5D) + 0.5D;
              double d2 =
                  (double) blockpos.func_177956_o() + (double) (pos.func_177956_o() - blockpos.func_177956_o())
                      * d0 +
                      worldIn.field_73012_v.nextDouble() - 0.5D;
              double d3 =
                  (double) blockpos.func_177952_p() + (double) (pos.func_177952_p() - blockpos.func_177952_p())
                      * d0 +
                      (worldIn.field_73012_v.nextDouble() - 0.5D) + 0.5D;
              worldIn.func_175688_a(EnumParticleTypes.BLOCK_CRACK, d1, d2, d3, (double) f, (double) f1,
                  (double) f2,
                  new int[]{Block.func_176210_f(iblockstate)});
            }
          } else {
            worldIn.func_180501_a(blockpos, iblockstate, 2);
            worldIn.func_175698_g(pos);
          }

          return;
        }
      }
    }
  }

  @Override
  public int func_149738_a(World world) {
    return 5;
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
    return true;
  }

  public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
    return ItemStack.field_190927_a;
  }
}
