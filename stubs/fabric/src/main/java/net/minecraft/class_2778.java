// Stand-in for Minecraft 1.20.2 net.minecraft.class_2778 (StairShape); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

import java.util.Locale;

public enum class_2778 implements class_3542 {
    field_12710("STRAIGHT"),
    field_12712("INNER_LEFT"),
    field_12713("INNER_RIGHT"),
    field_12708("OUTER_LEFT"),
    field_12709("OUTER_RIGHT");

    class_2778(String name) {
        EnumNames.set(this, name);
    }

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
