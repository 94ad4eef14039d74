/*
 * Pressure plate whose output is one POWERED flag, read as strength 15 or 0. Entity contact
 * through func_180634_a and ticks through func_180650_b both feed updateState, which counts
 * entities in PRESSURE_AABB by the ModBlock's sensitivity, writes the flag, notifies neighbours,
 * plays a click on each transition and, while powered, calls func_175684_a again. The plate needs
 * support per canBePlacedOn and is dropped and cleared when that fails.
 */
package net.lanbevel.customblocksforge.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.PressurePlateBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class PressurePlateVersionBlock extends VersionBlock {

  /**
   * Taken from the PressurePlateBlock at construction; decides which entities
   * computeRedstoneStrength counts.
   */
  private final PressurePlateBlock.Sensitivity sensitivity;
  /**
   * Inset 1/16 of a block on each horizontal side; the pressed height of 1/32 is half the
   * unpressed 1/16.
   */
  protected static final AxisAlignedBB PRESSED_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.03125D, 0.9375D);
  protected static final AxisAlignedBB UNPRESSED_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.0625D, 0.9375D);
  /**
   * Detection volume, inset 1/8 per side and 1/4 tall, so it reaches well above the plate's own
   * outline.
   */
  protected static final AxisAlignedBB PRESSURE_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D);

  public PressurePlateVersionBlock(ModBlock modBlock) {
    super(modBlock);

    // The cast throws ClassCastException unless modBlock is a PressurePlateBlock.
    this.sensitivity = ((PressurePlateBlock) modBlock).getSensitivity();
  }

  @Override
  public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
    boolean powered = getRedstoneStrength(state) > 0;
    return powered ? PRESSED_AABB : UNPRESSED_AABB;
  }

  public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
    return null;
  }

  @Override
  public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
                            List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
  }

  @Override
  public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
    return func_185503_a(pos, start, end, blockState.func_185900_c(worldIn, pos));
  }

  public int func_149738_a(World worldIn) {
    return 20;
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
    return true;
  }

  public boolean func_181623_g() {
    return true;
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    return canBePlacedOn(worldIn, pos.func_177977_b());
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    // After any neighbour change, a plate whose support fails canBePlacedOn runs func_176226_b
    // with its current state before func_175698_g clears pos.
    if (canBePlacedOn(worldIn, pos.func_177977_b())) {
      return;
    }
    this.func_176226_b(worldIn, pos, state, 0);
    worldIn.func_175698_g(pos);
  }

  private boolean canBePlacedOn(World worldIn, BlockPos pos) {
    // True for a state with a solid UP side, or for any BlockFence or UpgradedFenceVersionBlock,
    // which are accepted by class without the side test.
    return worldIn.func_180495_p(pos).isSideSolid(worldIn, pos, EnumFacing.UP) ||
        (worldIn.func_180495_p(pos).func_177230_c() instanceof BlockFence)
        || (worldIn.func_180495_p(pos).func_177230_c() instanceof UpgradedFenceVersionBlock);
  }

  public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) {
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    // Only a powered plate is re-evaluated here and an unpowered one is left to func_180634_a;
    // neither path runs when field_72995_K is true.
    if (worldIn.field_72995_K) {
      return;
    }

    int strength = this.getRedstoneStrength(state);

    if (strength > 0) {
      this.updateState(worldIn, pos, state, strength);
    }
  }

  public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    if (worldIn.field_72995_K) {
      return;
    }

    int strength = this.getRedstoneStrength(state);

    // Only an unpowered plate reacts to contact, so contact with a powered plate does nothing
    // here.
    if (strength == 0) {
      this.updateState(worldIn, pos, state, strength);
    }
  }

  protected void updateState(World worldIn, BlockPos pos, IBlockState state, int oldRedstoneStrength) {
    int newRedstoneStrength = this.computeRedstoneStrength(worldIn, pos);
    boolean wasPowered = oldRedstoneStrength > 0;
    boolean isPowered = newRedstoneStrength > 0;

    // State, neighbours and func_175704_b are touched only when the strength differs; with only 0
    // and 15 possible, that is exactly when POWERED flips.
    if (oldRedstoneStrength != newRedstoneStrength) {
      state = this.setRedstoneStrength(state, newRedstoneStrength);
      worldIn.func_180501_a(pos, state, 2);
      this.updateNeighbors(worldIn, pos);
      worldIn.func_175704_b(pos, pos);
    }

    // 15 to 0 plays the click-off sound, 0 to 15 the click-on sound, and equal values play
    // nothing.
    if (!isPowered && wasPowered) {
      this.playClickOffSound(worldIn, pos);
    } else if (isPowered && !wasPowered) {
      this.playClickOnSound(worldIn, pos);
    }

    // Runs on every evaluation that ends powered, change or not, passing this block and the 20
    // from func_149738_a.
    if (isPowered) {
      worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }
  }

  @Override
  public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
    // An unpowered plate outputs 0 on every side, so only a powered one notifies neighbours before
    // super runs.
    if (this.getRedstoneStrength(state) > 0) {
      this.updateNeighbors(worldIn, pos);
    }
    super.func_180663_b(worldIn, pos, state);
  }

  protected void updateNeighbors(World worldIn, BlockPos pos) {
    worldIn.func_175685_c(pos, this, false);
    worldIn.func_175685_c(pos.func_177977_b(), this, false);
  }

  public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
    return getRedstoneStrength(blockState);
  }

  public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
    // Full strength only toward EnumFacing.UP and 0 elsewhere, whereas func_180656_a gives it on
    // all sides.
    return side == EnumFacing.UP ? getRedstoneStrength(blockState) : 0;
  }

  @Override
  public boolean func_149744_f(IBlockState state) {
    return true;
  }

  public EnumPushReaction func_149656_h(IBlockState state) {
    return EnumPushReaction.DESTROY;
  }

  protected int getRedstoneStrength(IBlockState state) {
    // POWERED is a boolean, so any positive strength written through setRedstoneStrength reads
    // back as 15.
    return PropertyUtils.get(state, PressurePlateBlock.POWERED) ? 15 : 0;
  }

  protected IBlockState setRedstoneStrength(IBlockState state, int strength) {
    return PropertyUtils.set(state, PressurePlateBlock.POWERED, strength > 0);
  }

  protected int computeRedstoneStrength(World worldIn, BlockPos pos) {
    AxisAlignedBB box = PRESSURE_AABB.func_186670_a(pos);
    List<? extends Entity> list = null;
    // Any sensitivity besides EVERYTHING or MOBS returns 0 at once, which also keeps list non-null
    // after the switch.
    switch (this.sensitivity) {
      case EVERYTHING: {
        list = worldIn.func_72839_b(null, box);
        break;
      }
      case MOBS: {
        list = worldIn.func_72872_a(EntityLivingBase.class, box);
        break;
      }
      default: {
        return 0;
      }
    }
    // Returns 15 at the first entity whose func_145773_az is false; e.g. two entities where only
    // the second answers false still give 15, while all answering true gives 0.
    if (!list.isEmpty()) {
      for (Entity entity : list) {
        if (!entity.func_145773_az()) {
          return 15;
        }
      }
    }
    return 0;
  }

  protected void playClickOnSound(World worldIn, BlockPos pos) {
    // Material.field_151575_d selects the 0.8 pitch click, other materials 0.6, both at volume
    // 0.3; playClickOffSound mirrors this 0.1 lower.
    if (this.field_149764_J == Material.field_151575_d) {
      worldIn.func_184133_a(null, pos, SoundEvents.field_187895_gX, SoundCategory.BLOCKS, 0.3F, 0.8F);
    } else {
      worldIn.func_184133_a(null, pos, SoundEvents.field_187901_ga, SoundCategory.BLOCKS, 0.3F, 0.6F);
    }
  }

  protected void playClickOffSound(World worldIn, BlockPos pos) {
    if (this.field_149764_J == Material.field_151575_d) {
      worldIn.func_184133_a(null, pos, SoundEvents.field_187893_gW, SoundCategory.BLOCKS, 0.3F, 0.7F);
    } else {
      worldIn.func_184133_a(null, pos, SoundEvents.field_187847_fZ, SoundCategory.BLOCKS, 0.3F, 0.5F);
    }
  }

  @Override
  public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
    return BlockFaceShape.UNDEFINED;
  }
}
