/*
 * Keeps a two-position diving board together. Placing writes a BOARD-part state next to the placed
 * block, and harvesting either part removes its partner before the superclass handles the harvest.
 * The partner's position is worked out from the DIRECTION property read through PropertyUtils, so
 * both halves must carry the same direction for the lookup to land on the other half.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.multi.DivingBoardBlock;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class DivingBoardVersionBlock extends VersionBlock {

  public DivingBoardVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    EnumFacing direction = PropertyUtils.getMC(state,
        FurnitureHorizontalBlock.DIRECTION);
    DivingBoardBlock.DivingBoardPart part = PropertyUtils.get(state, DivingBoardBlock.PART);

    // A BASE part looks for its partner at func_177972_a(direction), and any other part looks the
    // opposite way through func_176734_d. This mirrors the offset func_180633_a uses to place the
    // BOARD.
    BlockPos otherPos = part == DivingBoardBlock.DivingBoardPart.BASE ? pos.func_177972_a(direction)
        : pos.func_177972_a(direction.func_176734_d());
    IBlockState otherBlockState = worldIn.func_180495_p(otherPos);

    if (otherBlockState.func_177230_c() == this) {
      // Only a neighbour of this block with a different PART counts as the partner, so an adjacent
      // board's matching part is left alone.
      if (PropertyUtils.get(otherBlockState, DivingBoardBlock.PART) != part) {
        worldIn.func_180501_a(otherPos, Blocks.field_150350_a.func_176223_P(), 35);
        worldIn.func_180498_a(player, 2001, otherPos, func_176210_f(otherBlockState));
      }
    }

    super.func_176208_a(worldIn, pos, state, player);
  }

  @Override
  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
      EntityLivingBase placer, ItemStack stack) {
    // Both the BOARD's position and its stored DIRECTION come from the placer's func_174811_aO.
    // That keeps the stored direction in line with the offset the harvest lookup later reverses.
    worldIn.func_180501_a(pos.func_177972_a(placer.func_174811_aO()),
        PropertyUtils.set(func_176223_P(), DivingBoardBlock.PART, DivingBoardBlock.DivingBoardPart.BOARD,
            FurnitureHorizontalBlock.DIRECTION,
            PropertyConverter.convertMinecraftValueToMod(placer.func_174811_aO())), 3);
  }

}
