// Stand-in for Minecraft 1.20.2 net.minecraft.class_1890 (EnchantmentHelper): levels kept in the stack's NBT under
// "Enchantments" as {enchantment id: level}.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt == null ? 0 : nbt.method_10562("Enchantments").method_10550(enchantment.toString());
    }
}
