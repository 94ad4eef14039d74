// Stand-in for Minecraft 1.20.2 net.minecraft.class_2470 (BlockRotation): quarter turns around the Y axis.
package net.minecraft;

public enum class_2470 {
    field_11467("NONE"),
    field_11463("CLOCKWISE_90"),
    field_11464("CLOCKWISE_180"),
    field_11465("COUNTERCLOCKWISE_90");

    class_2470(String name) {
        EnumNames.set(this, name);
    }

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) return direction;
        for (int i = 0; i < ordinal(); i++) direction = direction.method_10170();
        return direction;
    }

    /** Turns a rotation step out of fullTurn steps clockwise by this rotation. */
    public int method_10502(int rotation, int fullTurn) {
        return (rotation + fullTurn * ordinal() / 4) % fullTurn;
    }
}
