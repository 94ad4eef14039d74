// Stand-in for Minecraft 1.20.2 net.minecraft.class_2756 (DoubleBlockHalf); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

import java.util.Locale;

public enum class_2756 implements class_3542 {
    field_12609("UPPER"),
    field_12607("LOWER");

    class_2756(String name) {
        EnumNames.set(this, name);
    }

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
