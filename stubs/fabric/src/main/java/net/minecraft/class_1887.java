// Stand-in for Minecraft 1.20.2 net.minecraft.class_1887 (Enchantment): only an id.
package net.minecraft;

public abstract class class_1887 {
    private final String id;

    protected class_1887(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
