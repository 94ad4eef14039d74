/*
 * Plant block that can be placed only where the parent allows it and the block below is grass,
 * dirt, farmland, or a VersionBlock whose ModBlock sustains bushes. After any neighbour change it
 * checks that ground again and, if it no longer qualifies, drops its items and clears its cell.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

/**
 * A plant: it stands only on grass, dirt, farmland or a mod block that sustains bushes, and drops
 * as an item when that ground goes.
 */
public class PlantVersionBlock extends VersionBlock {

  public PlantVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  protected boolean canSustainPlant(IBlockState ground) {
    Block block = ground.func_177230_c();
    // Because && binds tighter than ||, the bush check applies only to VersionBlock grounds, and
    // the three vanilla blocks pass on their own.
    return block instanceof VersionBlock && ((VersionBlock) block).getModBlock().isCanSustainBush()
        || block == Blocks.field_150349_c || block == Blocks.field_150346_d
        || block == Blocks.field_150458_ak;
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    // The parent's placement rule must hold too. The ground test only narrows it.
    return super.func_176196_c(worldIn, pos)
        && canSustainPlant(worldIn.func_180495_p(pos.func_177977_b()));
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn,
      BlockPos fromPos) {
    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
    // This runs on every neighbour update, but only the block directly below decides.
    if (!canSustainPlant(worldIn.func_180495_p(pos.func_177977_b()))) {
      // The drops are spawned from the current state (with 0 passed as the last argument) before
      // the cell is set to air.
      func_176226_b(worldIn, pos, state, 0);
      worldIn.func_175698_g(pos);
    }
  }
}
