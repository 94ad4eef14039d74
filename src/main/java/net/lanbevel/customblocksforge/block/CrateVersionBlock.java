/*
 * Container block backed by a TileEntityChest of type BlockChest.Type.BASIC, and every state
 * reports having a tile entity. On placement, a stack for which func_82837_s is true has its
 * func_82833_r name copied onto the chest. Activation always reports the click as handled, and
 * when field_72995_K is false it passes the chest to the player.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

public class CrateVersionBlock extends ContainerVersionBlock {

  public CrateVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
      EntityLivingBase placer, ItemStack stack) {
    if(!stack.func_82837_s()) {
      return;
    }

    TileEntity blockEntity = worldIn.func_175625_s(pos);

    // The instanceof check does nothing when the tile entity at pos is missing or of another type.
    if(blockEntity instanceof TileEntityChest) {
      ((TileEntityChest) blockEntity).func_190575_a(stack.func_82833_r());
    }
  }

  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    if (worldIn.field_72995_K) {
      return true;
    }

    TileEntity blockEntity = worldIn.func_175625_s(pos);

    // A missing or non-chest tile entity skips the call but still returns true.
    if(blockEntity instanceof TileEntityChest) {
      playerIn.func_71007_a((TileEntityChest) blockEntity);
    }
    return true;
  }

  @Override
  public boolean hasTileEntity(IBlockState state) {
    return true;
  }

  @Override
  public boolean func_149744_f(IBlockState state) {
    return true;
  }

  @Override
  public TileEntity func_149915_a(World worldIn, int meta) {
    return new TileEntityChest(BlockChest.Type.BASIC);
  }


}
