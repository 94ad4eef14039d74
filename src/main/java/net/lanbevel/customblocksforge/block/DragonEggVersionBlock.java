/*
 * A falling block that jumps away when used or when func_180649_a is called on it. teleport tries
 * up to 1000 random offsets near the block and acts on the first whose material is
 * Material.field_151579_a. When field_72995_K is true it only spawns 128 particles along the line
 * between the two positions; otherwise it writes the same state at the target and removes the
 * original.
 */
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
    IBlockState eggState = worldIn.func_180495_p(pos);

    // Re-reads the state so a position that no longer holds this block is ignored.
    if (eggState.func_177230_c() != this) {
      return;
    } else {
      for (int i = 0; i < 1000; ++i) {
        // Each offset is the difference of two nextInt calls, so x and z range over -15..15 and y
        // over -7..7, with small offsets likelier. For example, nextInt(16) giving 3 then 10
        // yields -7.
        BlockPos targetPos = pos.func_177982_a(
            worldIn.field_73012_v.nextInt(16) - worldIn.field_73012_v.nextInt(16),
            worldIn.field_73012_v.nextInt(8) - worldIn.field_73012_v.nextInt(8),
            worldIn.field_73012_v.nextInt(16) - worldIn.field_73012_v.nextInt(16)
        );
        IBlockState targetState = worldIn.func_180495_p(targetPos);

        if (targetState.func_177230_c().func_149688_o(targetState) == Material.field_151579_a) {
          if (worldIn.field_72995_K) {
            for (int j = 0; j < 128; ++j) {
              double progress = worldIn.field_73012_v.nextDouble();
              float velocityX = (worldIn.field_73012_v.nextFloat() - 0.5F) * 0.2F;
              float velocityY = (worldIn.field_73012_v.nextFloat() - 0.5F) * 0.2F;
              float velocityZ = (worldIn.field_73012_v.nextFloat() - 0.5F) * 0.2F;
              // Each particle sits a random fraction, progress, of the way from targetPos back to
              // pos, jittered by up to half a block. x and z add 0.5; for example, target x 10,
              // pos x 0 and progress 0.25 give 7.5 before jitter.
              double x =
                  targetPos.func_177958_n() + (pos.func_177958_n() - targetPos.func_177958_n())
                      * progress +
                      (worldIn.field_73012_v.nextDouble() - 0.5D) + 0.5D;
              double y =
                  targetPos.func_177956_o() + (pos.func_177956_o() - targetPos.func_177956_o())
                      * progress +
                      worldIn.field_73012_v.nextDouble() - 0.5D;
              double z =
                  targetPos.func_177952_p() + (pos.func_177952_p() - targetPos.func_177952_p())
                      * progress +
                      (worldIn.field_73012_v.nextDouble() - 0.5D) + 0.5D;
              worldIn.func_175688_a(EnumParticleTypes.BLOCK_CRACK, x, y, z, velocityX, velocityY,
                  velocityZ,
                  new int[]{Block.func_176210_f(eggState)});
            }
          } else {
            // The state is copied to the target before the original is removed, so the same
            // eggState moves intact.
            worldIn.func_180501_a(targetPos, eggState, 2);
            worldIn.func_175698_g(pos);
          }

          // Stops at the first suitable target; if all 1000 tries fail, nothing changes.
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
