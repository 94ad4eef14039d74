// Stand-in for Minecraft 1.20.2 net.minecraft.class_2464 (BlockRenderType).
package net.minecraft;

public enum class_2464 {
    field_11455("INVISIBLE"),
    field_11456("ENTITYBLOCK_ANIMATED"),
    field_11458("MODEL");

    class_2464(String name) {
        EnumNames.set(this, name);
    }
}
