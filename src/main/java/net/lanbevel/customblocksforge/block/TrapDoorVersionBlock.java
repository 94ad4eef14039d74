/*
 * Trapdoor block whose OPEN property is flipped by use and set from power on neighbour changes,
 * with playSound called on each change. Placement sets OPEN from the power at pos, and sets
 * DIRECTION and HALF from the clicked face and hit height. func_176205_b returns true exactly when
 * the state at pos is not OPEN.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.TrapDoorBlock;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class TrapDoorVersionBlock extends VersionBlock {

  public TrapDoorVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return false;
  }

  public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
    // Reads the state from the world rather than a passed state, so the block at pos must carry
    // OPEN.
    return !PropertyUtils.get(worldIn.func_180495_p(pos), FurnitureBlock.OPEN);
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    // Changes run only where field_72995_K is false. An update goes ahead when pos is powered, or
    // when func_149744_f is true for the changing neighbour's state. The state and sound change
    // only if OPEN differs from powered, so a repeated update with unchanged power does nothing.
    if (!worldIn.field_72995_K) {
      boolean powered = worldIn.func_175640_z(pos);

      if (powered || blockIn.func_149744_f(worldIn.func_180495_p(fromPos))) {
        if (PropertyUtils.get(state, FurnitureBlock.OPEN) != powered) {
          worldIn.func_180501_a(pos, PropertyUtils.set(state, FurnitureBlock.OPEN, powered), 2);
          // A null player is passed here, while manual use passes the player.
          this.playSound(null, worldIn, pos, powered);
        }
      }
    }
  }

  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    // Use always flips OPEN and returns true, even when powered. A powered trapdoor can therefore
    // be closed by hand, and the next neighbour update that finds power reopens it.
    boolean opening = !PropertyUtils.get(state, FurnitureBlock.OPEN);
    worldIn.func_180501_a(pos, PropertyUtils.set(state, FurnitureBlock.OPEN, opening), 2);
    playSound(playerIn, worldIn, pos, opening);
    return true;
  }

  @Override
  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    IBlockState state = PropertyUtils.set(this.func_176223_P(), FurnitureBlock.OPEN, worldIn.func_175640_z(pos));

    // For a horizontal face, DIRECTION follows that face, and HALF is TOP only when hitY is above
    // 0.5; exactly 0.5 gives BOTTOM.
    if (facing.func_176740_k().func_176722_c()) {
      return PropertyUtils.set(
          state,
          FurnitureHorizontalBlock.DIRECTION, PropertyConverter.convertMinecraftValueToMod(facing),
          TrapDoorBlock.HALF, hitY > 0.5F ? TrapDoorBlock.DoorHalf.TOP : TrapDoorBlock.DoorHalf.BOTTOM
      );
    } else {
      // For a vertical face, the direction is derived from placer through func_174811_aO and
      // func_176734_d, so placer must be non-null on this path. Clicking UP gives BOTTOM and
      // clicking DOWN gives TOP.
      return PropertyUtils.set(
          state,
          FurnitureHorizontalBlock.DIRECTION, PropertyConverter.convertMinecraftValueToMod(placer.func_174811_aO().func_176734_d()),
          TrapDoorBlock.HALF, facing == EnumFacing.UP ? TrapDoorBlock.DoorHalf.BOTTOM : TrapDoorBlock.DoorHalf.TOP
      );
    }
  }

  @Override
  protected void playSound(EntityPlayer player, World worldIn, BlockPos pos, boolean open) {
    // Opening and closing pass two different fixed codes to func_180498_a at pos.
    worldIn.func_180498_a(player, open ? 1007 : 1013, pos, 0);
  }
}
