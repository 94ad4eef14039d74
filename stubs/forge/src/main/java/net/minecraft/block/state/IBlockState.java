// Stand-in for Minecraft 1.12.2 net.minecraft.block.state.IBlockState (with Forge's isSideSolid): only what the mod calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    Block func_177230_c(); // getBlock

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value); // withProperty

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property); // getValue

    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b(); // getProperties

    default Material func_185904_a() { // getMaterial
        return func_177230_c().func_149688_o(this);
    }

    default boolean func_185914_p() { // isOpaqueCube
        return func_177230_c().func_149662_c(this);
    }

    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { // getBoundingBox
        return func_177230_c().func_185496_a(this, world, pos);
    }

    default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { // getCollisionBoundingBox
        return func_177230_c().func_180646_a(this, world, pos);
    }

    /**
     * Forge asks the block's own isSideSolid; here only a SOLID face shape from func_193383_a
     * counts as solid.
     */
    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_177230_c().func_193383_a(world, this, pos, side) == BlockFaceShape.SOLID;
    }
}
