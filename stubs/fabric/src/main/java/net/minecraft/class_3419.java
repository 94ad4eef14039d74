// Stand-in for Minecraft 1.20.2 net.minecraft.class_3419 (SoundCategory); constants keep their vanilla names for name()/valueOf.
package net.minecraft;

public enum class_3419 {
    field_15245("BLOCKS");

    class_3419(String name) {
        EnumNames.set(this, name);
    }
}
