// Stand-in for Minecraft 1.20.2 net.minecraft.class_5431 (SideShapeType); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

public enum class_5431 {
    field_25822("FULL");

    class_5431(String name) {
        EnumNames.set(this, name);
    }
}
