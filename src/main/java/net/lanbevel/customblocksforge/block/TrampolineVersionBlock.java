/*
 * Bouncy block. For entities that fail the func_70093_af check, func_180658_a forwards
 * fallDistance to the entity with a factor of 0.0F instead of using the parent handling, and
 * func_176216_a reverses a negative field_70181_x. Entities that pass the check get the parent
 * behaviour in both methods.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;

public class TrampolineVersionBlock extends VersionBlock {

  public TrampolineVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
    if (entityIn.func_70093_af()) {
      super.func_180658_a(worldIn, pos, entityIn, fallDistance);
    } else {
      entityIn.func_180430_e(fallDistance, 0.0F);
    }
  }

  @Override
  public void func_176216_a(World worldIn, Entity entityIn) {
    if (entityIn.func_70093_af()) {
      super.func_176216_a(worldIn, entityIn);
    } else if (entityIn.field_70181_x < 0.0D) {
      double bounceMultiplier = entityIn instanceof EntityLivingBase ? 1.2D : 1.0D;
      entityIn.field_70181_x = -entityIn.field_70181_x * bounceMultiplier;
    }
  }

}
