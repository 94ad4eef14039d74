/*
 * Plant-like block whose placement depends on the block at a neighbouring position. Its
 * func_180660_a returns null. A harvest with one specific item instead drops the block itself as
 * an item.
 */
package net.lanbevel.customblocksforge.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

public class BushVersionBlock extends VersionBlock {

  public BushVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  /**
   * Operator precedence groups this as (VersionBlock whose ModBlock reports isCanSustainBush) or
   * one of three vanilla blocks from Blocks. Any other block, including a VersionBlock whose
   * ModBlock refuses, returns false.
   */
  public boolean canSustainBush(IBlockState state) {
    return state.func_177230_c() instanceof VersionBlock && ((VersionBlock) state.func_177230_c())
        .getModBlock().isCanSustainBush() ||
        state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d
        || state.func_177230_c() == Blocks.field_150458_ak;
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    if (!super.func_176196_c(worldIn, pos)) {
      return false;
    }

    // The superclass check must pass first; only then is the state at pos.func_177977_b() tested
    // with canSustainBush.
    return canSustainBush(worldIn.func_180495_p(pos.func_177977_b()));
  }

  /**
   * Get the Item that this Block should drop when harvested.
   */
  @Override
  public Item func_180660_a(IBlockState state, Random rand, int fortune) {
    return null;
  }

  @Override
  public void func_180657_a(World worldIn,
      EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te,
      ItemStack stack) {
    // When field_72995_K is false and the held stack's item is Items.field_151097_aZ, the player's
    // stat for this block is incremented and one item of the block is spawned. The superclass
    // harvest is skipped in that case; in every other case normal harvesting runs.
    if(!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ) {
      player.func_71029_a(StatList.func_188055_a(this));
      func_180635_a(worldIn, pos, new ItemStack(Item.func_150898_a(this), 1));
      return;
    }
    super.func_180657_a(worldIn, player, pos, state, te, stack);
  }
}
