/*
 * Block wrapper for a hedge-shaped ModBlock whose four horizontal connection flags are computed
 * from neighbouring blocks through func_176221_a and canConnectToBlock rather than stored. It also
 * fixes func_149717_k at 1, returns UNDEFINED face shapes, picks its render layer from a client
 * setting and reports FENCE path nodes.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.small.HedgeBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class HedgeVersionBlock extends VersionBlock {

  public HedgeVersionBlock(ModBlock modBlock) {
    super(modBlock, HedgeItemBlock.class);
  }

  @Override
  public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
    // Each of NORTH, EAST, SOUTH and WEST is tested on its own, so a hedge whose only connecting
    // neighbours lie east and west gets EAST and WEST true and the other two false.
    return PropertyUtils.set(state,
      HedgeBlock.NORTH, canConnectToBlock(world, pos, EnumFacing.NORTH),
      HedgeBlock.EAST, canConnectToBlock(world, pos, EnumFacing.EAST),
      HedgeBlock.SOUTH, canConnectToBlock(world, pos, EnumFacing.SOUTH),
      HedgeBlock.WEST, canConnectToBlock(world, pos, EnumFacing.WEST)
    );
  }

  private boolean canConnectToBlock(IBlockAccess world, BlockPos pos, EnumFacing direction) {
    IBlockState offsetState = world.func_180495_p(pos.func_177972_a(direction));
    // Connects to another instance of this same block, or to any neighbour whose block answers
    // true from func_149730_j for its state; all other neighbours give false.
    return offsetState.func_177230_c() == this || offsetState.func_177230_c().func_149730_j(offsetState);
  }

  public int func_149717_k(IBlockState state) {
    return 1;
  }

  @Override
  public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state,
                                      BlockPos pos, EnumFacing face) {
    return BlockFaceShape.UNDEFINED;
  }

  @Override
  public BlockRenderLayer func_180664_k() {
    // Reads a client setting on every call: true selects CUTOUT_MIPPED, false selects SOLID.
    return Minecraft.func_71410_x().field_71474_y.field_74347_j ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID;
  }

  @Override
  public PathNodeType getPathNodeType(IBlockState state) {
    return PathNodeType.FENCE;
  }
}
