// Stand-in for Minecraft 1.20.2 net.minecraft.class_1799 (ItemStack): keeps item, count and NBT.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Stack of item, count and NBT.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    @Nullable
    private final class_1792 item;
    private int count;
    @Nullable
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(@Nullable class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public boolean method_7985() {
        return !method_7960() && nbt != null && !nbt.method_33133();
    }

    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public boolean method_7938() {
        class_2487 display = nbt == null ? null : nbt.method_10562("display");
        return display != null && display.method_10573("Name", 8);
    }

    public class_2561 method_7964() {
        // The stored name is used as literal text here; vanilla parses it as JSON text and falls
        // back to the item's name when parsing fails.
        if (method_7938()) return class_2561.method_43470(nbt.method_10562("display").method_10558("Name"));
        return method_7909().method_7864(this);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
