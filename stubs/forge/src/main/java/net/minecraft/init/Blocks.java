// Stand-in for Minecraft 1.12.2 net.minecraft.init.Blocks: only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = get("air"); // AIR
    public static final Block field_150349_c = get("grass"); // GRASS
    public static final Block field_150346_d = get("dirt"); // DIRT
    public static final BlockFire field_150480_ab = (BlockFire) get("fire"); // FIRE
    public static final Block field_150458_ak = get("farmland"); // FARMLAND
    public static final Block field_150431_aC = get("snow_layer"); // SNOW_LAYER
    public static final Block field_150467_bQ = get("anvil"); // ANVIL

    private static Block get(String name) {
        // Minecraft throws when a name resolves to an already returned block; this stub does not.
        return Block.field_149771_c.func_82594_a(new ResourceLocation(name));
    }
}
