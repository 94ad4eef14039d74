// Stand-in for Minecraft 1.12.2 net.minecraft.stats.StatList: only what the mod calls.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class StatList {
    private static final Map<Block, StatBase> BLOCK_STATS = new HashMap<>();

    /** getBlockStats: one "mined" stat per block. */
    public static StatBase func_188055_a(Block block) {
        return BLOCK_STATS.computeIfAbsent(block, b -> new StatBase("stat.mineBlock." + Block.field_149771_c.func_177774_c(b)));
    }
}
