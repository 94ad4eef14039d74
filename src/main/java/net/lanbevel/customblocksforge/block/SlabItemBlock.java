/*
 * Handles item placement for custom slabs. When the clicked block or the block next to the clicked
 * face is a matching half slab, it is merged into a DOUBLE slab instead of placing a new block.
 * func_180614_a tries the clicked state first, then tryPlace on the neighbouring position, and
 * only then hands over to the parent item class; both merge paths end in onPlace. func_179222_a
 * returns true for the same face and neighbour cases and otherwise defers to super.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.general.SlabBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class SlabItemBlock extends CustomItemBlock {

  public SlabItemBlock(Block mcBlock, Block suppliedBlock) {
    super(mcBlock, suppliedBlock);
  }

  @Override
  public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX,
      float hitY, float hitZ) {
    ItemStack stack = playerIn.func_184586_b(hand);

    // Returns FAIL before any world read when the held stack tests empty or the check on the
    // neighbouring position for side fails, so neither merge path runs in those cases.
    if (stack.func_190926_b() || !playerIn.func_175151_a(pos.func_177972_a(side), side, stack)) {
      return EnumActionResult.FAIL;
    }

    IBlockState blockState = worldIn.func_180495_p(pos);

    if (blockState.func_177230_c() instanceof SlabVersionBlock) {
      SlabBlock.SlabType slabType = PropertyUtils.get(blockState, SlabBlock.TYPE);

      // Merging only happens from the open face of a half slab: side UP on a BOTTOM slab or side
      // DOWN on a TOP slab. For example, side UP on a TOP slab falls through. The item's mod block
      // must also equal the custom block of the clicked state, so two different slab kinds never
      // merge here.
      if (((side == EnumFacing.UP && slabType == SlabBlock.SlabType.BOTTOM) ||
          (side == EnumFacing.DOWN && slabType == SlabBlock.SlabType.TOP))
          && ((VersionBlock)this.mcBlock).getModBlock() == ((MinecraftBlockState)blockState).getCustomBlock()) {
        this.onPlace(playerIn, stack, worldIn, pos, blockState);
        return EnumActionResult.SUCCESS;
      }
    }

    // When the clicked face did not merge, the block one step past the face is tried. It merges
    // whenever that block is this item's mcBlock, whatever its slab type; only otherwise does
    // normal placement run through super.
    return this.tryPlace(playerIn, stack, worldIn, pos.func_177972_a(side)) ? EnumActionResult.SUCCESS :
        super.func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY, hitZ);
  }

  /**
   * Writes the given slab state as DOUBLE at pos. The stack shrinks by one and the sound plays
   * only after both the space check on the state's box offset to pos and the world write succeed;
   * if either fails, the item is untouched.
   */
  private void onPlace(EntityPlayer player, ItemStack stack, World worldIn, BlockPos pos, IBlockState blockState) {
    IBlockState state = PropertyUtils.set(blockState, SlabBlock.TYPE, SlabBlock.SlabType.DOUBLE);

    if (worldIn.func_72855_b(state.func_185890_d(worldIn, pos).func_186670_a(pos))) {
      if (worldIn.func_180501_a(pos, state, 3)) {
          SoundType soundType = mcBlock.getSoundType(state, worldIn, pos, player);

          // The first sound value is halfway between the sound type's func_185843_a and 1, so 0.6
          // gives 0.8. The second is func_185847_b scaled by 0.8.
          worldIn.func_184133_a(player, pos, soundType.func_185841_e(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);
          stack.func_190918_g(1);
        }
    }
  }

  /**
   * Returns true only when the block at pos is this item's mcBlock, after handing it to onPlace.
   * The true result stands even if onPlace could not write the DOUBLE state.
   */
  private boolean tryPlace(EntityPlayer player, ItemStack stack, World worldIn, BlockPos pos) {
    IBlockState blockState = worldIn.func_180495_p(pos);
    if (blockState.func_177230_c() == mcBlock) {
      this.onPlace(player, stack, worldIn, pos, blockState);
      return true;
    }
    return false;
  }

  @Override
  public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
    IBlockState blockState = worldIn.func_180495_p(pos);
    if (blockState.func_177230_c() == mcBlock) {
      boolean top = PropertyUtils.get(blockState, SlabBlock.TYPE) == SlabBlock.SlabType.TOP;
      // A BOTTOM or DOUBLE slab accepts side UP and a TOP slab accepts side DOWN. DOUBLE counts as
      // not top, so side UP on a DOUBLE slab also returns true.
      if ((side == EnumFacing.UP && !top) || (side == EnumFacing.DOWN && top)) {
        return true;
      }
    }
    // Also returns true when the block across side is this mcBlock, matching the tryPlace path of
    // func_180614_a.
    return worldIn.func_180495_p(pos.func_177972_a(side)).func_177230_c() == mcBlock
        || super.func_179222_a(worldIn, pos, side, player, stack);
  }
}
