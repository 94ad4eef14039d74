// Stand-in for Minecraft 1.12.2 net.minecraft.item.Item (a Forge registry entry): only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Filled by each new ItemBlock. */
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private CreativeTabs tab;

    /** getItemFromBlock: the block's item, or air for a block without one. */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item != null ? item : Items.field_190931_a;
    }

    public ItemStack func_190903_i() { // getDefaultInstance
        return new ItemStack(this);
    }

    public int func_77647_b(int damage) { // getMetadata: items without subtypes place metadata 0
        return 0;
    }

    public Item func_77637_a(CreativeTabs tab) { // setCreativeTab
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() { // getCreativeTab
        return tab;
    }
}
