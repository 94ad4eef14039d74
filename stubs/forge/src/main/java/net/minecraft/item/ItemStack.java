// Stand-in for Minecraft 1.12.2 net.minecraft.item.ItemStack: only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;

/** Keeps item, count, metadata, a custom name and enchantment levels. */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0); // EMPTY
    private final Item item;
    private int count;
    private final int meta;
    private String displayName;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public boolean func_190926_b() { // isEmpty
        // Unlike Minecraft, a metadata outside -32768 to 65535 does not make the stack empty here.
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() { // getItem
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() { // getCount
        return func_190926_b() ? 0 : count;
    }

    public void func_190918_g(int amount) { // shrink
        count -= amount;
    }

    public int func_77960_j() { // getMetadata
        return meta;
    }

    public ItemStack func_151001_c(String name) { // setStackDisplayName
        displayName = name;
        return this;
    }

    public boolean func_82837_s() { // hasDisplayName
        return displayName != null;
    }

    public String func_82833_r() { // getDisplayName
        // Without a custom name this gives the registry name, where Minecraft gives the translated
        // item name.
        return displayName != null ? displayName : String.valueOf(func_77973_b().getRegistryName());
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    @Override
    public String toString() {
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + meta;
    }
}
