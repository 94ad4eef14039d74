// Stand-in for Minecraft 1.12.2 net.minecraft.block.BlockFire: only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockFire extends Block {
    private final Map<Block, Integer> encouragements = new HashMap<>();
    private final Map<Block, Integer> flammabilities = new HashMap<>();

    public BlockFire() {
        super(new Material(MapColor.field_151660_b));
    }

    /**
     * The values are kept but never read here; Minecraft's fire burns and spreads by them.
     */
    public void func_180686_a(Block block, int encouragement, int flammability) { // setFireInfo
        encouragements.put(block, encouragement);
        flammabilities.put(block, flammability);
    }
}
