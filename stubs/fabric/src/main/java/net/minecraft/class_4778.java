// Stand-in for Minecraft 1.20.2 net.minecraft.class_4778 (WallShape); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

import java.util.Locale;

public enum class_4778 implements class_3542 {
    field_22178("NONE"),
    field_22179("LOW"),
    field_22180("TALL");

    class_4778(String name) {
        EnumNames.set(this, name);
    }

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
