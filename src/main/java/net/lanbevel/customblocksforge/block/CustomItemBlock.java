/*
 * Item whose func_179223_d reports mcBlock while placement goes through suppliedBlock, the block
 * handed to ItemBlock. When suppliedBlock is a VersionBlock, a custom use handler asks that
 * block's ModBlock whether the computed state is valid before writing it. Any other block falls
 * back to ItemBlock's own handling.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class CustomItemBlock extends ItemBlock {

  protected final Block mcBlock;
  protected final Block suppliedBlock;

  public CustomItemBlock(Block mcBlock, Block suppliedBlock) {
    // The superclass stores suppliedBlock in field_150939_a, so every placement step below uses
    // suppliedBlock even though func_179223_d returns mcBlock.
    super(suppliedBlock);
    this.mcBlock = mcBlock;

    this.suppliedBlock = suppliedBlock;
  }

  /**
   * Gets the Block corresponding to this Item.
   */
  @Override
  public Block func_179223_d() {
    return this.mcBlock;
  }

  @Override
  public EnumActionResult func_180614_a(EntityPlayer playerIn,
      World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY,
      float hitZ) {
    if(!(suppliedBlock instanceof VersionBlock)) {
      return super.func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY, hitZ);
    }

    VersionBlock versionBlock = (VersionBlock) suppliedBlock;
    IBlockState blockState = worldIn.func_180495_p(pos);
    Block stateBlock = blockState.func_177230_c();

    // Unlike the coffee table item, no block here is kept in place: any clicked block for which
    // func_176200_f is false moves pos one step toward side.
    if (!stateBlock.func_176200_f(worldIn, pos)) {
      pos = pos.func_177972_a(side);
    }

    ItemStack stack = playerIn.func_184586_b(hand);

    if(stack.func_190926_b()) {
      return EnumActionResult.FAIL;
    }

    if (!playerIn.func_175151_a(pos, side, stack)
        || !worldIn.func_190527_a(this.field_150939_a, pos, false, side, null)) {
      return EnumActionResult.FAIL;
    }

    int metadata = this.func_77647_b(stack.func_77960_j());
    IBlockState newState = this.field_150939_a.func_180642_a(worldIn, pos, side, hitX, hitY, hitZ, metadata, playerIn);
    // The casts assume the runtime state, world and position also implement the shared interfaces.
    // A false isValidPosition ends the use with FAIL before anything is written, and the stack is
    // left untouched.
    if(!versionBlock.getModBlock().isValidPosition((MinecraftBlockState)newState, (MinecraftBlockAccess)worldIn,
        (MinecraftBlockPosition)pos)) {
      return EnumActionResult.FAIL;
    }

    // After a successful set the state is read again, and the callbacks and trigger run only if
    // the block is still field_150939_a. The sound and the one-item shrink happen for any
    // successful set, and a failed set returns FAIL.
    if (worldIn.func_180501_a(pos, newState, 3)) {
      newState = worldIn.func_180495_p(pos);

      if (newState.func_177230_c() == this.field_150939_a) {
        func_179224_a(worldIn, playerIn, pos, stack);
        this.field_150939_a.func_180633_a(worldIn, pos, newState, playerIn, stack);

        if (playerIn instanceof EntityPlayerMP) {
          CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)playerIn, pos, stack);
        }
      }

      SoundType soundType = this.field_150939_a.func_185467_w();
      worldIn.func_184133_a(playerIn, pos, soundType.func_185841_e(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);
      stack.func_190918_g(1);

    } else {
      return EnumActionResult.FAIL;
    }

    return EnumActionResult.SUCCESS;
  }
}
