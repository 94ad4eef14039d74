// Stand-in for Minecraft 1.12.2 net.minecraft.enchantment.EnchantmentHelper: only what the mod calls.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) { // getEnchantmentLevel
        return stack.func_190926_b() ? 0 : stack.getEnchantmentLevel(enchantment);
    }
}
