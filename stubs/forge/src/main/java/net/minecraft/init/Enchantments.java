// Stand-in for Minecraft 1.12.2 net.minecraft.init.Enchantments: only what the mod calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185308_t = new Enchantment(); // FORTUNE
}
