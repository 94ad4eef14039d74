/*
 * Models a two-tall plant as LOWER and UPPER HALF states of this one block. Placing writes an
 * UPPER state above. Neighbour updates and random ticks both go through checkAndDropBlock, which
 * asks canBlockStay and clears whichever halves still hold this block. A lower half needs this
 * block above it and ground that canPlaceBlockOn accepts, while an upper half needs only this
 * block below. Only the lower half yields an item, and a server-side harvest with
 * Items.field_151097_aZ spawns the block's own item instead.
 */
package net.lanbevel.customblocksforge.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class DoublePlantVersionBlock extends VersionBlock {

  public DoublePlantVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  /**
   * Accepts a VersionBlock whose mod block reports isCanSustainBush, or one of three fixed Blocks
   * fields. Because && binds tighter than ||, the instanceof test guards only the cast.
   */
  private boolean canPlaceBlockOn(Block ground) {
    return ground instanceof VersionBlock
        && ((VersionBlock) ground).getModBlock().isCanSustainBush()
        || ground == Blocks.field_150349_c || ground == Blocks.field_150346_d
        || ground == Blocks.field_150458_ak;
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    // Needs the superclass rule, func_175623_d true above (room for the UPPER half), and accepted
    // ground below.
    return super.func_176196_c(worldIn, pos) && worldIn.func_175623_d(pos.func_177984_a())
        && this.canPlaceBlockOn(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c());
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn,
      BlockPos fromPos) {
    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
    this.checkAndDropBlock(worldIn, pos, state);
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    this.checkAndDropBlock(worldIn, pos, state);
  }

  /**
   * For an UPPER state pos is the upper position and the block below is read, and for a LOWER
   * state the reverse. Each half is cleared only if it still holds this block. Example: if the
   * ground under a LOWER half at y=64 fails, y=65 is cleared with flag 2, then y=64 with flag 3,
   * and items drop.
   */
  protected void checkAndDropBlock(World worldIn, BlockPos pos, IBlockState state) {
    if (!this.canBlockStay(worldIn, pos, state)) {
      boolean upper = PropertyUtils.get(state, StateProperties.HALF) == EnumBlockHalf.UPPER;
      BlockPos upperPos = upper ? pos : pos.func_177984_a();
      BlockPos lowerPos = upper ? pos.func_177977_b() : pos;
      Block upperBlock =
          upper ? this : worldIn.func_180495_p(upperPos).func_177230_c();
      Block lowerBlock =
          upper ? worldIn.func_180495_p(lowerPos).func_177230_c() : this;

      if (upperBlock == this) {
        worldIn.func_180501_a(upperPos, Blocks.field_150350_a.func_176223_P(), 2);
      }

      if (lowerBlock == this) {
        worldIn.func_180501_a(lowerPos, Blocks.field_150350_a.func_176223_P(), 3);

        // Items drop only when the failing state is the lower half; a failing upper half clears
        // both positions with no drop.
        if (!upper) {
          this.func_176226_b(worldIn, lowerPos, state, 0);
        }
      }
    }
  }

  /**
   * Checks only the ground under pos, without the superclass or space-above rules of
   * func_176196_c.
   */
  public boolean superCanBlockStay(World worldIn, BlockPos pos) {
    return this.canPlaceBlockOn(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c());
  }

  public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess source,
      BlockPos pos) {
    return null;
  }

  @Override
  public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
    return true;
  }

  /**
   * Each half depends on the other: an upper half fails without this block below it. A lower half
   * fails if the block above is not this block or its ground is rejected.
   */
  public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state) {
    if (PropertyUtils.get(state, StateProperties.HALF) == EnumBlockHalf.UPPER) {
      return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
    } else {
      IBlockState upperState = worldIn.func_180495_p(pos.func_177984_a());
      return upperState.func_177230_c() == this && this.superCanBlockStay(worldIn, pos);
    }
  }

  @Override
  public Item func_180660_a(IBlockState state,
      Random rand, int fortune) {
    // Gives null for the upper half, so only breaking the lower half produces the
    // Item.func_150898_a(this) item.
    boolean upper = PropertyUtils.get(state, StateProperties.HALF) == EnumBlockHalf.UPPER;
    return upper ? null : Item.func_150898_a(this);
  }

  @Override
  public int func_180651_a(IBlockState state) {
    return 0;
  }

  @Override
  public void func_180633_a(World worldIn, BlockPos pos, IBlockState state,
      EntityLivingBase placer, ItemStack stack) {
    // Only the position above is written, as UPPER; the state at pos keeps whatever HALF it was
    // placed with.
    worldIn.func_180501_a(pos.func_177984_a(),
        PropertyUtils.set(this.func_176223_P(), StateProperties.HALF, EnumBlockHalf.UPPER), 2);
  }

  @Override
  public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos,
      IBlockState state, TileEntity te, ItemStack stack) {
    // On a harvest where field_72995_K is false and the held item is Items.field_151097_aZ,
    // records the func_188055_a stat and spawns one item of this block instead of taking the
    // superclass path.
    if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ) {
      player.func_71029_a(StatList.func_188055_a(this));
      func_180635_a(worldIn, pos, new ItemStack(Item.func_150898_a(this), 1));
    } else {
      super.func_180657_a(worldIn, player, pos, state, te, stack);
    }
  }

  @Override
  public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {

    // For the upper half, the lower half is destroyed by func_175655_b with true when
    // field_75098_d is false, field_72995_K is false and the held stack is empty or not
    // Items.field_151097_aZ; otherwise it is replaced without that call. For the lower half, the
    // upper half is cleared here only when field_75098_d is set. Otherwise it stays, and its own
    // canBlockStay fails once the lower block is gone.
    if (PropertyUtils.get(state, StateProperties.HALF) == EnumBlockHalf.UPPER) {
      if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this) {
        if (!player.field_71075_bZ.field_75098_d && !worldIn.field_72995_K
            && (player.func_184614_ca().func_190926_b()
            || player.func_184614_ca().func_77973_b() != Items.field_151097_aZ)) {
          worldIn.func_175655_b(pos.func_177977_b(), true);
        } else {
          worldIn.func_180501_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P(), 2);
        }
      }
    } else if (player.field_71075_bZ.field_75098_d
        && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this) {
      worldIn.func_180501_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 2);
    }

    super.func_176208_a(worldIn, pos, state, player);
  }

}
