/*
 * Handles side-by-side two-block furniture with LEFT and RIGHT parts. Placing writes a RIGHT part
 * beside the placed block, using the placer's facing converted to the mod's Direction. Harvesting
 * either part clears the other and plays the mod block's getDropSfx event before the superclass
 * handles the harvest. Both paths find the partner from DIRECTION, so the placement offset and the
 * harvest offset must stay mirror images.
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
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.type.DoubleBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class DoubleVersionBlock extends VersionBlock {

  public DoubleVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    EnumFacing direction = PropertyUtils.getMC(state,
        FurnitureHorizontalBlock.DIRECTION);
    DoubleBlock.DoublePart part = PropertyUtils.get(state, DoubleBlock.PART);

    // A LEFT part searches at func_176734_d of leftDirection, and a RIGHT part searches at
    // leftDirection itself. These must mirror the getOpposite offset func_180633_a uses when it
    // places the RIGHT part.
    EnumFacing leftDirection = direction.func_176735_f();
    BlockPos otherPosition = pos
        .func_177972_a(part == DoubleBlock.DoublePart.LEFT ? leftDirection.func_176734_d() : leftDirection);
    IBlockState otherBlockState = worldIn.func_180495_p(otherPosition);

    if (otherBlockState.func_177230_c() == this) {
      // Only a partner of this block with a different PART is removed, so an unrelated neighbour
      // carrying the same part survives.
      if (PropertyUtils.get(otherBlockState, DoubleBlock.PART) != part) {
        worldIn.func_180501_a(otherPosition, Blocks.field_150350_a.func_176223_P(), 3);
        worldIn.func_180498_a(player, ((DoubleBlock) getModBlock()).getDropSfx(), otherPosition,
            func_176210_f(otherBlockState));
      }
    }

    super.func_176208_a(worldIn, pos, state, player);
  }

  @Override
  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
      EntityLivingBase placer, ItemStack stack) {
    Direction targetDirection = PropertyConverter
        .convertMinecraftValueToMod(placer.func_174811_aO());
    Direction leftDirection = targetDirection.rotateYCCW();

    // Casts pos to MinecraftBlockPosition so the mod's offsetDirection can take a mod Direction.
    // The RIGHT part lands one step toward the opposite of rotateYCCW of the facing.
    BlockPos rightPos = (BlockPos) ((MinecraftBlockPosition) pos)
        .offsetDirection(leftDirection.getOpposite());
    worldIn.func_180501_a(rightPos,
        PropertyUtils.set(func_176223_P(), DoubleBlock.PART, DoubleBlock.DoublePart.RIGHT,
            FurnitureHorizontalBlock.DIRECTION,
            targetDirection), 3);
  }
}
