// Stand-in for Minecraft 1.20.2 net.minecraft.class_1268 (Hand): only what the mod calls.
package net.minecraft;

public enum class_1268 {
    field_5808("MAIN_HAND"),
    field_5810("OFF_HAND");

    class_1268(String name) {
        EnumNames.set(this, name);
    }
}
