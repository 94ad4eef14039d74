/*
 * Stairs block whose collision and ray-trace boxes come from the mod block's collision shapes,
 * copied box by box into Minecraft AxisAlignedBB objects. Both func_185477_a and func_180636_a
 * work on the state after func_176221_a, so the boxes follow the resolved state rather than the
 * stored one. func_193383_a reports which faces are solid from HALF, SHAPE and DIRECTION.
 * Placement resets SHAPE to STRAIGHT and picks HALF from the hit point. func_149662_c and
 * func_149686_d return false for every state.
 */
package net.lanbevel.customblocksforge.block;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.StairsBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class StairsVersionBlock extends VersionBlock {

  public StairsVersionBlock(ModBlock modBlock) {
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

  @Override
  public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
    // A state not flagged as actual is resolved first, so the collision boxes match the same state
    // that func_180636_a uses.
    if (!isActualState) {
      state = this.func_176221_a(state, worldIn, pos);
    }

    for (AxisAlignedBB box : getCollisionBoxList(state)) {
      func_185492_a(pos, entityBox, collidingBoxes, box);
    }
  }

  private List<AxisAlignedBB> getCollisionBoxList(IBlockState state) {
    // The shapes are computed from the state alone, with null as the second argument, and each one
    // is copied coordinate for coordinate into a new list.
    List<net.lanbevel.api.math.AxisAlignedBB> shapes = modBlock.getCollisionShapes((MinecraftBlockState) state, null);
    List<AxisAlignedBB> collisionBoxes = new ArrayList<>();

    for (net.lanbevel.api.math.AxisAlignedBB shape : shapes) {
      collisionBoxes.add(new AxisAlignedBB(
          shape.minX, shape.minY, shape.minZ, shape.maxX, shape.maxY, shape.maxZ
      ));
    }

    return collisionBoxes;
  }

  @Override
  public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
    Block neighbour = worldIn.func_180495_p(pos.func_177972_a(face)).func_177230_c();

    // A neighbour of class BlockFence, UpgradedFenceVersionBlock or WallVersionBlock across the
    // face makes that face UNDEFINED before the state is resolved.
    if (neighbour instanceof BlockFence || neighbour instanceof UpgradedFenceVersionBlock || neighbour instanceof WallVersionBlock) {
      return BlockFaceShape.UNDEFINED;
    }

    state = this.func_176221_a(state, worldIn, pos);

    if (face.func_176740_k() == EnumFacing.Axis.Y) {
      // A vertical face is SOLID when it matches HALF, meaning UP on a TOP half or DOWN on a
      // BOTTOM half; the other combinations are UNDEFINED.
      return (face == EnumFacing.UP) == (PropertyUtils.get(state, StairsBlock.HALF) == StairsBlock.EnumHalf.TOP) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    } else {
      StairsBlock.EnumShape shape = PropertyUtils.get(state, StairsBlock.SHAPE);

      // Outer corners have no solid side faces. Otherwise the face's mod direction is compared
      // with DIRECTION: STRAIGHT needs an exact match, INNER_RIGHT also accepts the face rotated
      // with rotateYCCW, and INNER_LEFT also accepts it rotated with rotateY.
      if (shape != StairsBlock.EnumShape.OUTER_LEFT && shape != StairsBlock.EnumShape.OUTER_RIGHT) {
        Direction modFacing = PropertyUtils.get(state, FurnitureHorizontalBlock.DIRECTION);
        Direction direction = PropertyConverter.convertMinecraftValueToMod(face);

        switch (shape) {
          case INNER_RIGHT:
            return modFacing != direction && modFacing != direction.rotateYCCW() ? BlockFaceShape.UNDEFINED : BlockFaceShape.SOLID;
          case INNER_LEFT:
            return modFacing != direction && modFacing != direction.rotateY() ? BlockFaceShape.UNDEFINED : BlockFaceShape.SOLID;
          case STRAIGHT:
            return modFacing == direction ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
          default:
            return BlockFaceShape.UNDEFINED;
        }
      } else {
        return BlockFaceShape.UNDEFINED;
      }
    }
  }

  @Override
  public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
    List<RayTraceResult> hits = Lists.newArrayList();

    for (AxisAlignedBB box : this.getCollisionBoxList(this.func_176221_a(blockState, worldIn, pos))) {
      hits.add( func_185503_a(pos, start, end, box));
    }

    RayTraceResult rayTraceResult = null;
    double maxDist = 0.0D;
    // Keeps the hit whose point has the largest func_72436_e value to end, which is the hit
    // farthest along from end toward start. A hit exactly at end scores 0 and is never chosen, and
    // the result is null when no box is hit.
    for(RayTraceResult hit : hits) {
      if (hit != null) {
        double dist = hit.field_72307_f.func_72436_e(end);

        if (dist > maxDist) {
          rayTraceResult = hit;
          maxDist = dist;
        }
      }
    }

    return rayTraceResult;
  }

  @Override
  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    IBlockState state = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
    // Gives BOTTOM on an upward face or a side face hit at or below half height; a downward face
    // always gives TOP.
    boolean bottom = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D);

    return PropertyUtils.set(state, StairsBlock.SHAPE, StairsBlock.EnumShape.STRAIGHT, StairsBlock.HALF, bottom ? StairsBlock.EnumHalf.BOTTOM : StairsBlock.EnumHalf.TOP);
  }

}
