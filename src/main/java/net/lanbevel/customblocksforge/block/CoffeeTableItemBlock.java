/*
 * Item that lets a coffee table be placed into an existing short coffee table so the two combine.
 * When the clicked block is a CoffeeTableVersionBlock with TALL false, both the use handler and
 * func_179222_a keep pos on that block instead of moving to the neighbouring space. The private
 * mayPlace then accepts it because CoffeeTableVersionBlock implements ReplaceableBlock.
 * CoffeeTableVersionBlock.func_180642_a sets TALL on the resulting state.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.small.CoffeeTableBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class CoffeeTableItemBlock extends CustomItemBlock {

  public CoffeeTableItemBlock(Block mcBlock, Block suppliedBlock) {
    super(mcBlock, suppliedBlock);
  }

  @Override
  public EnumActionResult func_180614_a(EntityPlayer playerIn,
      World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY,
      float hitZ) {
    IBlockState blockState = worldIn.func_180495_p(pos);
    Block block = blockState.func_177230_c();

    // For a short coffee table pos stays put. Otherwise, when func_176200_f is false for the
    // clicked block, pos moves one step toward side, and the use fails unless that spot holds
    // Blocks.field_150350_a.
    if(!(block instanceof CoffeeTableVersionBlock &&
        !PropertyUtils.get(blockState, CoffeeTableBlock.TALL))) {
      if (!block.func_176200_f(worldIn, pos)) {
        pos = pos.func_177972_a(side);

        if (worldIn.func_180495_p(pos).func_177230_c()
            != Blocks.field_150350_a) {
          return EnumActionResult.FAIL;
        }
      }
    }

    ItemStack stack = playerIn.func_184586_b(hand);

    if(stack.func_190926_b()) {
      return EnumActionResult.FAIL;
    }

    if (playerIn.func_175151_a(pos, side, stack)) {
      if (mayPlace(worldIn, field_150939_a, pos, side)) {
        int metadata = this.func_77647_b(stack.func_77960_j());
        IBlockState newState = this.field_150939_a
            .func_180642_a(worldIn, pos, side, hitX, hitY, hitZ, metadata, playerIn);
        if (worldIn.func_180501_a(pos, newState, 11)) {
          // The state is read again after setting it. The placement callbacks and the advancement
          // trigger run only if the block there is still field_150939_a, but the sound and the
          // one-item shrink happen for any successful set.
          newState = worldIn.func_180495_p(pos);
          if (newState.func_177230_c() == field_150939_a) {
            func_179224_a(worldIn, playerIn, pos, stack);

            this.field_150939_a
                .func_180633_a(worldIn, pos, newState, playerIn, stack);
            if (playerIn instanceof EntityPlayerMP) {
              CriteriaTriggers.field_193137_x
                  .func_193173_a((EntityPlayerMP) playerIn, pos, stack);
            }
          }

          SoundType soundType = this.field_150939_a.func_185467_w();
          worldIn.func_184133_a(playerIn, pos, soundType.func_185841_e(),
              SoundCategory.BLOCKS,
              (soundType.func_185843_a() + 1.0F) / 2.0F,
              soundType.func_185847_b() * 0.8F);
          stack.func_190918_g(1);
          return EnumActionResult.SUCCESS;
        } else {
          // When setting the state returns false, SUCCESS is still returned, with no sound and no
          // item used.
          return EnumActionResult.SUCCESS;
        }
      }
      return EnumActionResult.FAIL;
    }

    return EnumActionResult.FAIL;
  }

  /**
   * On a short coffee table, pos is kept only when the held ItemBlock's block equals that table; a
   * different ItemBlock returns false at once, so another block cannot merge into it. Block
   * field_150431_aC forces side to UP without moving pos. Any other block for which func_176200_f
   * is false shifts pos by side before mayPlace runs.
   */
  @Override
  public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
    IBlockState blockState = worldIn.func_180495_p(pos);
    Block block = blockState.func_177230_c();

    if (block == Blocks.field_150431_aC) {
      side = EnumFacing.UP;
    } else {
      if (stack.func_77973_b() instanceof ItemBlock && block instanceof
          CoffeeTableVersionBlock &&
          !PropertyUtils.get(blockState, CoffeeTableBlock.TALL)) {
        if (!((ItemBlock) stack.func_77973_b()).func_179223_d().equals(block)) {
          return false;
        }
      } else if (!(block instanceof
          CoffeeTableVersionBlock && !PropertyUtils.get(blockState, CoffeeTableBlock.TALL)) &&
          !block.func_176200_f(worldIn, pos)) {
        pos = pos.func_177972_a(side);
      }
    }

    return this.mayPlace(worldIn, field_150939_a, pos, side);
  }

  /**
   * Returns false when the default state's box exists and world.func_72917_a rejects it offset to
   * pos. It returns true for blockIn Blocks.field_150467_bQ over material field_151594_q.
   * Otherwise the current block must be a ReplaceableBlock or have a material with func_76222_j
   * true, and blockIn.func_176198_a must also accept the spot.
   */
  private boolean mayPlace(World world, Block blockIn, BlockPos pos,
      EnumFacing sidePlacedOn) {
    IBlockState blockState = world.func_180495_p(pos);
    AxisAlignedBB boundingBox = blockIn.func_176223_P().func_185890_d(world, pos);
    if (boundingBox != null && !world.func_72917_a(boundingBox.func_186670_a(pos), null)) {
      return false;
    } else if (blockState.func_185904_a() == Material.field_151594_q &&
        blockIn == Blocks.field_150467_bQ) {
      return true;
    } else {
      return (blockState.func_177230_c() instanceof ReplaceableBlock ||
          blockState.func_185904_a().func_76222_j()) &&
          blockIn.func_176198_a(world, pos, sidePlacedOn);
    }
  }
}
