// Stand-in for Minecraft 1.20.2 net.minecraft.class_3619 (PistonBehavior); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

public enum class_3619 {
    field_15972("NORMAL"),
    field_15971("DESTROY"),
    field_15974("BLOCK");

    class_3619(String name) {
        EnumNames.set(this, name);
    }
}
