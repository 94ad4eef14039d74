/*
 * Builds a fridge on top of this freezer base. Placing writes the fridge mod block's default state
 * above, with the placer's facing as DIRECTION. Harvesting clears a FridgeBlock found above before
 * the superclass runs, and FridgeVersionBlock does the reverse from above, so breaking either one
 * clears the pair.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.multi.FreezerBlock;
import net.lanbevel.customblocks.block.multi.FridgeBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class FreezerVersionBlock extends VersionBlock {

  public FreezerVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    // Placement depends only on func_175623_d for the position above, where the fridge goes; pos
    // itself is not tested here.
    return worldIn.func_175623_d(pos.func_177984_a());
  }

  @Override
  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
      EntityLivingBase placer, ItemStack stack) {
    ModBlock fridgeBlock = ((FreezerBlock) getModBlock()).getFridgeBlock();
    IBlockState newState = ((Block) fridgeBlock.getBlockHandle()).func_176223_P();
    newState = PropertyUtils.set(newState, FurnitureHorizontalBlock.DIRECTION,
        PropertyConverter.convertMinecraftValueToMod(placer.func_174811_aO()));
    worldIn.func_175656_a(pos.func_177984_a(), newState);
  }

  @Override
  public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    IBlockState upState = worldIn.func_180495_p(pos.func_177984_a());

    // The state above is cast to MinecraftBlockState to read its custom block, and only a
    // FridgeBlock there is cleared, using flag 35 and event 2001.
    if (((MinecraftBlockState) upState).getCustomBlock() instanceof FridgeBlock) {
      worldIn.func_180501_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 35);
      worldIn.func_180498_a(player, 2001, pos.func_177984_a(),
          Block.func_176210_f(upState));
    }

    super.func_176208_a(worldIn, pos, state, player);
  }

}
