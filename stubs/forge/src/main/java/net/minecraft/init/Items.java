// Stand-in for Minecraft 1.12.2 net.minecraft.init.Items: only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Items {
    public static final Item field_190931_a = new ItemBlock(Blocks.field_150350_a); // AIR
    public static final Item field_151014_N = new Item(); // WHEAT_SEEDS
    public static final Item field_151097_aZ = new Item(); // SHEARS
}
