/*
 * Handles vertical slab items so a second slab can fill the open half of an existing one instead
 * of going into a new block space. A click first tries to merge into the clicked slab, then into
 * the slab in front of the clicked face, and only then uses the parent's placement. The side check
 * applies the same rules so those clicks are accepted. Merging sets TYPE to DOUBLE, plays the
 * place sound and uses one item.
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
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class VerticalSlabItemBlock extends CustomItemBlock {
  public VerticalSlabItemBlock(Block mcBlock, Block suppliedBlock) {
    super(mcBlock, suppliedBlock);
  }

  /**
   * Called when a Block is right-clicked with this Item
   */
  public EnumActionResult func_180614_a(
          EntityPlayer playerIn,
          World worldIn,
          BlockPos pos,
          EnumHand hand,
          EnumFacing side,
          float hitX,
          float hitY,
          float hitZ
  ) {
    ItemStack stack = playerIn.func_184586_b(hand);
    // Fails unless the stack has items and the player may edit the space in front of the clicked
    // face, even when the merge would happen at the clicked position.
    if (!stack.func_190926_b() && playerIn.func_175151_a(pos.func_177972_a(side), side, stack)) {
      IBlockState blockState = worldIn.func_180495_p(pos);
      if (blockState.func_177230_c() instanceof VerticalSlabVersionBlock) {
        VerticalSlabBlock.SlabType slabType = ((MinecraftBlockState) blockState).getStateValue(VerticalSlabBlock.TYPE);

        boolean top = slabType == VerticalSlabBlock.SlabType.TOP;
        boolean isDouble = slabType == VerticalSlabBlock.SlabType.DOUBLE;
        // Only faces whose axis name matches the slab's AXIS name, the two across its thin
        // direction, can merge.
        boolean isAxisEqual = side.func_176740_k().func_176610_l().equals(PropertyUtils.get(blockState, VerticalSlabBlock.AXIS).getName());

        // A non-TOP slab fills from its NORTH or EAST face and a TOP slab from SOUTH or WEST. For
        // example, clicking the north face of a non-TOP slab on axis Z merges, while its south
        // face falls through to tryPlace. The slab must also be this item's mod block and not
        // already double.
        if (isAxisEqual && ((side == EnumFacing.NORTH && !top) || (side == EnumFacing.SOUTH && top) ||
                (side == EnumFacing.EAST && !top) || (side == EnumFacing.WEST && top)) &&
                ((VersionBlock) mcBlock).getModBlock() == ((MinecraftBlockState) blockState).getCustomBlock() && !isDouble) {
          this.onPlace(playerIn, stack, worldIn, pos, blockState);

          return EnumActionResult.SUCCESS;
        }
      }

      return this.tryPlace(playerIn, stack, worldIn, pos.func_177972_a(side)) ? EnumActionResult.SUCCESS : super.func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY, hitZ);
    } else {
      return EnumActionResult.FAIL;
    }
  }

  private void onPlace(EntityPlayer player, ItemStack stack, World worldIn, BlockPos pos, IBlockState state) {
    state = PropertyUtils.set(state, VerticalSlabBlock.TYPE, VerticalSlabBlock.SlabType.DOUBLE);

    // Writes the doubled state only if no entity overlaps its collision box. Flag 3 also updates
    // neighbours and sends the change to clients. The sound and the item cost follow only when
    // both succeed.
    if (worldIn.func_72855_b(state.func_185890_d(worldIn, pos).func_186670_a(pos)) && worldIn.func_180501_a(pos, state, 3)) {
      SoundType soundType = mcBlock.getSoundType(state, worldIn, pos, player);
      // Volume is the average of the sound type's volume and 1, and pitch is 80 percent of its
      // pitch.
      worldIn.func_184133_a(player, pos, soundType.func_185841_e(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);
      stack.func_190918_g(1);
    }
  }

  private boolean tryPlace(EntityPlayer player, ItemStack stack, World worldIn, BlockPos pos) {
    IBlockState blockState = worldIn.func_180495_p(pos);
    // Merges into any state of this block, without checking TYPE or AXIS here.
    if (blockState.func_177230_c() == mcBlock) {
      this.onPlace(player, stack, worldIn, pos, blockState);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns true for the merge cases that onItemUse handles. All other cases go to the parent with
   * the originally clicked position.
   */
  public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
    BlockPos clickedPos = pos;
    IBlockState blockState = worldIn.func_180495_p(pos);

    if (blockState.func_177230_c() != mcBlock) {
      pos = pos.func_177972_a(side);

      if (checkBasedOnType(worldIn, pos, side)) {
        return true;
      }
    } else {
      boolean isDouble = PropertyUtils.get(blockState, VerticalSlabBlock.TYPE) ==  VerticalSlabBlock.SlabType.DOUBLE;

      if (!isDouble) {
        boolean top = PropertyUtils.get(blockState, VerticalSlabBlock.TYPE) == VerticalSlabBlock.SlabType.TOP;

        if (side == EnumFacing.DOWN || side == EnumFacing.UP) {
          return true;
        }

        if ((side == EnumFacing.NORTH && !top) || (side == EnumFacing.SOUTH && top) ||
                (side == EnumFacing.EAST && !top) || (side == EnumFacing.WEST && top)) {
          return true;
        }

        pos = pos.func_177972_a(side);
      } else {
        pos = pos.func_177972_a(side);
        if (checkBasedOnType(worldIn, pos, side)) {
          return true;
        }
      }
    }
    return super.func_179222_a(worldIn, clickedPos, side, player, stack);
  }

  /**
   * The side points away from the clicked block, so this mapping is the reverse of the one for the
   * clicked slab. Side SOUTH enters the neighbour from its north and needs a non-TOP slab.
   */
  private boolean checkBasedOnType(World worldIn, BlockPos pos, EnumFacing side) {
    IBlockState blockState = worldIn.func_180495_p(pos);

    if (blockState.func_177230_c() != mcBlock) {
      return false;
    }

    boolean isDouble = PropertyUtils.get(blockState, VerticalSlabBlock.TYPE) == VerticalSlabBlock.SlabType.DOUBLE;
    if (isDouble) {
      return false;
    }

    boolean top = PropertyUtils.get(blockState, VerticalSlabBlock.TYPE) == VerticalSlabBlock.SlabType.TOP;

    if (side == EnumFacing.DOWN || side == EnumFacing.UP) {
      return true;
    }

    boolean isAxisEqual =
            side.func_176740_k().func_176610_l()
                    .equals(((MinecraftBlockState) blockState).getStateValue(VerticalSlabBlock.AXIS).getName());

    return isAxisEqual && (side == EnumFacing.NORTH && top ||
            side == EnumFacing.SOUTH && !top
            || side == EnumFacing.EAST && top
            || side == EnumFacing.WEST && !top
    );
  }
}
