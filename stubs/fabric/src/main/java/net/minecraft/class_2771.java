// Stand-in for Minecraft 1.20.2 net.minecraft.class_2771 (SlabType); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

import java.util.Locale;

public enum class_2771 implements class_3542 {
    field_12679("TOP"),
    field_12681("BOTTOM"),
    field_12682("DOUBLE");

    class_2771(String name) {
        EnumNames.set(this, name);
    }

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
