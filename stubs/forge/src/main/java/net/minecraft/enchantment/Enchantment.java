// Stand-in for Minecraft 1.12.2 net.minecraft.enchantment.Enchantment: only what the mod calls.
package net.minecraft.enchantment;

public class Enchantment {
}
