/*
 * The upper half of the fridge–freezer pair. On harvest it clears a FreezerBlock directly below
 * and plays event 2001 there, mirroring FreezerVersionBlock. Its func_185473_a returns a stack of
 * the freezer block from getFreezerBlock rather than of this block.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.multi.FreezerBlock;
import net.lanbevel.customblocks.block.multi.FridgeBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class FridgeVersionBlock extends VersionBlock {

  public FridgeVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    IBlockState downState = worldIn.func_180495_p(pos.func_177977_b());

    // Any FreezerBlock below counts; unlike the other paired blocks, no part or direction is
    // compared.
    if (((MinecraftBlockState) downState).getCustomBlock() instanceof FreezerBlock) {
      worldIn.func_180501_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P(), 35);
      worldIn.func_180498_a(player, 2001, pos.func_177977_b(), Block.func_176210_f(downState));
    }

    super.func_176208_a(worldIn, pos, state, player);
  }

  public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
    return Item
        .func_150898_a(
            (Block) ((FridgeBlock) getModBlock()).getFreezerBlock().getBlockHandle())
        .func_190903_i();
  }
}
