/*
 * Blinds block that, when activated, flips its OPEN property and spreads the change through
 * connected blinds. The recursive fill changes only blocks that are this same block instance and
 * face the clicked block's direction. It also plays a sound when field_72995_K is false. The click
 * is always reported as handled.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.small.BlindsBlock;
import net.lanbevel.customblocksforge.util.ModSounds;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class BlindsVersionBlock extends VersionBlock {

  public BlindsVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public boolean func_180639_a(World world, BlockPos pos,
      IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX,
      float hitY, float hitZ) {
    // The target is the inverse of the clicked block's OPEN value. Depth 7 at the clicked block
    // drops by one per step and returns at 0, so changes reach at most 6 steps away along any
    // path.
    boolean open = PropertyUtils.get(state, BlindsBlock.OPEN);
    toggleBlinds(world, pos, !open,
        PropertyUtils.getMC(state, BlindsBlock.DIRECTION), 7);

    if(!world.field_72995_K) {
      // The sound follows the previous state: open blinds play the close sound at pitch 0.8–0.9,
      // and closed blinds play the open sound at pitch 0.9–1.0.
      SoundEvent sound = open ? ModSounds.BLOCK_BLINDS_CLOSE : ModSounds.BLOCK_BLINDS_OPEN;
      world.func_184133_a(null, pos, sound,
          SoundCategory.BLOCKS, 0.5F, world.field_73012_v.nextFloat()*0.1F + (open ? 0.8F : 0.9F));
    }
    return true;
  }

  private void toggleBlinds(World world, BlockPos pos, boolean targetOpen,
      EnumFacing targetDirection, int depth) {
    if(depth <= 0) {
      return;
    }
    IBlockState state = world.func_180495_p(pos);
    if(state.func_177230_c() != this) {
      return;
    }
    boolean open = PropertyUtils.get(state, BlindsBlock.OPEN);
    EnumFacing direction = PropertyUtils.getMC(state, BlindsBlock.DIRECTION);
    // A block already at the target value ends that branch. This also stops the fill from
    // revisiting blocks it just changed, so the recursion cannot bounce back and forth.
    if(open != targetOpen && direction.equals(targetDirection)) {
      world.func_180501_a(pos, PropertyUtils.set(state, BlindsBlock.OPEN, targetOpen), 3);

      // The two side neighbours come from func_176746_e and func_176735_f of targetDirection; up
      // and down are then followed as well.
      toggleBlinds(world, pos.func_177972_a(targetDirection.func_176746_e()), targetOpen,
          targetDirection, depth - 1);
      toggleBlinds(world, pos.func_177972_a(targetDirection.func_176735_f()), targetOpen,
          targetDirection, depth - 1);
      toggleBlinds(world, pos.func_177972_a(EnumFacing.UP), targetOpen, targetDirection,
          depth - 1);
      toggleBlinds(world, pos.func_177972_a(EnumFacing.DOWN), targetOpen, targetDirection,
          depth - 1);
    }
  }

}
