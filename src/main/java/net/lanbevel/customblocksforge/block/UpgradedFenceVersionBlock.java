/*
 * Fence variant of VersionBlock (the core's UpgradedFenceBlock names it): its actual state joins
 * each side to a neighbouring fence or full block.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.fence.UpgradedFenceBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class UpgradedFenceVersionBlock extends VersionBlock {

  public UpgradedFenceVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
    // The four side values are recomputed from the current neighbours on each call, overwriting
    // whatever the parent's actual state held for them.
    return PropertyUtils.set(super.func_176221_a(state, worldIn, pos),
        UpgradedFenceBlock.NORTH, connectsTo(worldIn, pos, EnumFacing.NORTH),
        UpgradedFenceBlock.EAST, connectsTo(worldIn, pos, EnumFacing.EAST),
        UpgradedFenceBlock.SOUTH, connectsTo(worldIn, pos, EnumFacing.SOUTH),
        UpgradedFenceBlock.WEST, connectsTo(worldIn, pos, EnumFacing.WEST));
  }

  private boolean connectsTo(IBlockAccess world, BlockPos pos, EnumFacing side) {
    // func_177972_a steps one cell toward the given side.
    IBlockState other = world.func_180495_p(pos.func_177972_a(side));
    Block block = other.func_177230_c();
    // A side joins to another UpgradedFenceVersionBlock or any subclass of it, to a vanilla
    // BlockFence, or to a block that func_149730_j accepts for that state. Any other neighbour
    // leaves the side unjoined.
    return block instanceof UpgradedFenceVersionBlock || block instanceof BlockFence
        || block.func_149730_j(other);
  }
}
