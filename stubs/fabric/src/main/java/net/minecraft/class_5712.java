// Stand-in for Minecraft 1.20.2 net.minecraft.class_5712 (GameEvent): only what the mod calls.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28168 = new class_5712("block_open");
    public static final class_5712 field_28169 = new class_5712("block_close");
    public static final class_5712 field_28174 = new class_5712("block_activate");
    public static final class_5712 field_28175 = new class_5712("block_deactivate");

    private final String id;

    private class_5712(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Unlike Minecraft's GameEvent, this stub prints no range after the id.
        return "Game Event{ " + id + "}";
    }
}
