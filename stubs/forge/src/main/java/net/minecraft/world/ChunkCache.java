// Stand-in for Minecraft 1.12.2 net.minecraft.world.ChunkCache: only what the mod calls (a read-only view of a world).
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class ChunkCache implements IBlockAccess {
    private final World world;

    public ChunkCache(World world, BlockPos from, BlockPos to, int margin) {
        this.world = world;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return world.func_180495_p(pos);
    }
}
