// Stand-in for Minecraft 1.20.2 net.minecraft.class_1890 (EnchantmentHelper): levels kept in the stack's NBT under
// "Enchantments" as {enchantment id: level}.
package net.minecraft;

import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt == null ? 0 : nbt.method_10562("Enchantments").method_10550(enchantment.toString());
    }

    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        class_2487 list = new class_2487();
        enchantments.forEach((e, level) -> list.method_10569(e.toString(), level));
        stack.method_7948().method_10566("Enchantments", list);
    }
}
