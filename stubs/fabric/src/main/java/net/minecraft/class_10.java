// Stand-in for Minecraft 1.20.2 net.minecraft.class_10 (NavigationType): only what the mod calls.
package net.minecraft;

public enum class_10 {
    field_50("LAND"),
    field_48("WATER"),
    field_51("AIR");

    class_10(String name) {
        EnumNames.set(this, name);
    }
}
