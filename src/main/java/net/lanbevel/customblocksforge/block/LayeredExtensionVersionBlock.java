package net.lanbevel.customblocksforge.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.type.LayeredExtensionBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

/**
 * A layered cover like snow layers: it rests on a solid top face or on a full (8-layer) stack of
 * itself, and ticks randomly so that subclasses can melt.
 */
public class LayeredExtensionVersionBlock extends VersionBlock {

  public LayeredExtensionVersionBlock(ModBlock modBlock) {
    super(modBlock);
    func_149675_a(true);
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    BlockPos below = pos.func_177977_b();
    IBlockState ground = worldIn.func_180495_p(below);
    if (ground.func_177230_c() == this) {
      return PropertyUtils.get(ground, LayeredExtensionBlock.LAYER) == 8;
    }
    return ground.isSideSolid(worldIn, below, EnumFacing.UP);
  }
}
