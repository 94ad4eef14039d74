/*
 * Handles two-high furniture made of LOWER and UPPER HALF states. Placing writes an UPPER state
 * directly above and copies DIRECTION from the placed state. Harvesting either half clears the
 * other half and plays the mod block's getDropSfx event before the superclass runs. Positions come
 * from the mod's upPos and downPos through casts to MinecraftBlockPosition.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.type.DoubleVerticalBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class DoubleVerticalVersionBlock extends VersionBlock {

  public DoubleVerticalVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    // The direction is taken from the placed state rather than from the placer, so both halves
    // carry whatever DIRECTION that state has.
    world.func_180501_a(pos.func_177984_a(),
        PropertyUtils.set(func_176223_P(), StateProperties.HALF, EnumBlockHalf.UPPER,
            FurnitureHorizontalBlock.DIRECTION,
            PropertyUtils.get(state, FurnitureHorizontalBlock.DIRECTION)), 3);
  }

  @Override
  public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
    EnumBlockHalf thisHalf = PropertyUtils.get(state, StateProperties.HALF);
    BlockPos otherPosition = thisHalf == EnumBlockHalf.LOWER
        ? (BlockPos) ((MinecraftBlockPosition) pos).upPos()
        : (BlockPos) ((MinecraftBlockPosition) pos).downPos();
    IBlockState otherBlockState = world.func_180495_p(otherPosition);

    if (otherBlockState.func_177230_c() == this) {
      // The partner must be this block with the other HALF value. It is cleared with flag 35,
      // while placement writes with flag 3.
      if (PropertyUtils.get(otherBlockState, StateProperties.HALF) != thisHalf) {
        world.func_180501_a(otherPosition, Blocks.field_150350_a.func_176223_P(), 35);
        world.func_180498_a(player, ((DoubleVerticalBlock) getModBlock()).getDropSfx(),
            otherPosition,
            func_176210_f(otherBlockState));
      }
    }

    super.func_176208_a(world, pos, state, player);
  }

}
