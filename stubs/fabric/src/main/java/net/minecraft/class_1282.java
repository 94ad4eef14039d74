// Stand-in for Minecraft 1.20.2 net.minecraft.class_1282 (DamageSource): a named damage source.
package net.minecraft;

public class class_1282 {
    private final String name;

    public class_1282(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DamageSource (" + name + ")";
    }
}
