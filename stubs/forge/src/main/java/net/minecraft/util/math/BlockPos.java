// Stand-in for Minecraft 1.12.2 net.minecraft.util.math.BlockPos: only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) { // add
        // Minecraft returns this same position when all three offsets are zero; here a new one is
        // always made.
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177972_a(EnumFacing facing) { // offset
        return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
    }

    public BlockPos func_177984_a() { // up
        return func_177972_a(EnumFacing.UP);
    }

    public BlockPos func_177977_b() { // down
        return func_177972_a(EnumFacing.DOWN);
    }

    public BlockPos func_177978_c() { // north
        return func_177972_a(EnumFacing.NORTH);
    }

    public BlockPos func_177968_d() { // south
        return func_177972_a(EnumFacing.SOUTH);
    }

    public BlockPos func_177976_e() { // west
        return func_177972_a(EnumFacing.WEST);
    }

    public BlockPos func_177974_f() { // east
        return func_177972_a(EnumFacing.EAST);
    }
}
