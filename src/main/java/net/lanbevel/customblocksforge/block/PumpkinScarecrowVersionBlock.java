/*
 * Scarecrow built from cells of one block type, told apart by PART and sharing one DIRECTION.
 * func_176203_a decodes both properties from metadata, func_180633_a fills TOP and the two arm
 * cells around the placed cell, and func_176208_a clears sibling cells still holding this block
 * before the normal break handling.
 */
package net.lanbevel.customblocksforge.block;

import java.util.ArrayList;
import java.util.List;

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
import net.lanbevel.customblocks.block.special.PumpkinScarecrowBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class PumpkinScarecrowVersionBlock extends VersionBlock {

  public PumpkinScarecrowVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public IBlockState func_176203_a(int meta) {
    // Metadata is part index times four plus direction index: meta 6 gives part index 1 and
    // direction index 2; a quotient past the last Part throws ArrayIndexOutOfBoundsException.
    PumpkinScarecrowBlock.Part part = PumpkinScarecrowBlock.Part.values()[meta / 4];
    int direction = meta % 4;
    return PropertyUtils.set(func_176223_P(), FurnitureHorizontalBlock.DIRECTION,
      Direction.values()[direction], PumpkinScarecrowBlock.PART, part);
  }

  @Override
  public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    // Derived from the placer's func_174811_aO() through func_176734_d and PropertyConverter;
    // every placed part shares it.
    Direction direction = PropertyConverter.convertMinecraftValueToMod(placer.func_174811_aO().func_176734_d());
    BlockPos upperPos = pos.func_177984_a();
    world.func_180501_a(
      upperPos,
      PropertyUtils.set(func_176223_P(), PumpkinScarecrowBlock.PART, PumpkinScarecrowBlock.Part.TOP,
        FurnitureHorizontalBlock.DIRECTION, direction), 3
    );
    // Casts need upperPos to be a MinecraftBlockPosition and its offsetDirection result a
    // BlockPos, else ClassCastException; RIGHT_ARM goes toward direction.rotateYCCW() and LEFT_ARM
    // the opposite way.
    world.func_180501_a((BlockPos) ((MinecraftBlockPosition) upperPos).offsetDirection(direction.rotateYCCW()),
      PropertyUtils.set(func_176223_P(), PumpkinScarecrowBlock.PART, PumpkinScarecrowBlock.Part.RIGHT_ARM,
        FurnitureHorizontalBlock.DIRECTION, direction), 3
    );
    world.func_180501_a((BlockPos) ((MinecraftBlockPosition) upperPos).offsetDirection(direction.rotateYCCW().getOpposite()),
      PropertyUtils.set(func_176223_P(), PumpkinScarecrowBlock.PART, PumpkinScarecrowBlock.Part.LEFT_ARM,
        FurnitureHorizontalBlock.DIRECTION, direction), 3
    );
  }

  @Override
  public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
    EnumFacing direction = PropertyUtils.getMC(state, FurnitureHorizontalBlock.DIRECTION);
    List<BlockPos> otherBlocks = new ArrayList<>();
    PumpkinScarecrowBlock.Part part = PropertyUtils.get(state, PumpkinScarecrowBlock.PART);
    // Each branch lists this part's three siblings using func_176746_e and func_176735_f as
    // sideways offsets; an arm reaches the top one step toward the body and the other arm two
    // steps.
    if (part == PumpkinScarecrowBlock.Part.TOP) {
      otherBlocks.add(pos.func_177977_b());
      otherBlocks.add(pos.func_177972_a(direction.func_176746_e()));
      otherBlocks.add(pos.func_177972_a(direction.func_176735_f()));
    } else if (part == PumpkinScarecrowBlock.Part.RIGHT_ARM) {
      otherBlocks.add(pos.func_177972_a(direction.func_176746_e()).func_177977_b());
      otherBlocks.add(pos.func_177972_a(direction.func_176746_e()));
      otherBlocks.add(pos.func_177972_a(direction.func_176746_e()).func_177972_a(direction.func_176746_e()));
    } else if (part == PumpkinScarecrowBlock.Part.LEFT_ARM) {
      otherBlocks.add(pos.func_177972_a(direction.func_176735_f()).func_177977_b());
      otherBlocks.add(pos.func_177972_a(direction.func_176735_f()));
      otherBlocks.add(pos.func_177972_a(direction.func_176735_f()).func_177972_a(direction.func_176735_f()));
    } else { // Lower
      otherBlocks.add(pos.func_177984_a());
      otherBlocks.add(pos.func_177984_a().func_177972_a(direction.func_176746_e()));
      otherBlocks.add(pos.func_177984_a().func_177972_a(direction.func_176735_f()));
    }
    for (BlockPos otherBlock : otherBlocks) {
      IBlockState otherBlockState = world.func_180495_p(otherBlock);
      // Only cells still holding this block are replaced, so a sibling already gone or taken by
      // another block is left alone.
      if (otherBlockState.func_177230_c() == this) {
        // Each sibling becomes Blocks.field_150350_a's default state with flag 35, then
        // func_180498_a sends the drop sound with the removed state's func_176210_f value.
        world.func_180501_a(otherBlock, Blocks.field_150350_a.func_176223_P(), 35);
        world.func_180498_a(player, ((PumpkinScarecrowBlock)getModBlock()).getDropSfx(), otherBlock, func_176210_f(otherBlockState));
      }
    }
    // Runs last, for the cell actually broken, after its siblings are cleared.
    super.func_176208_a(world, pos, state, player);
  }
}
