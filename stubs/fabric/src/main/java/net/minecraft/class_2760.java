// Stand-in for Minecraft 1.20.2 net.minecraft.class_2760 (BlockHalf); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

import java.util.Locale;

public enum class_2760 implements class_3542 {
    field_12619("TOP"),
    field_12617("BOTTOM");

    class_2760(String name) {
        EnumNames.set(this, name);
    }

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
