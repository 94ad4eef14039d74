// Stand-in for Minecraft 1.20.2 net.minecraft.class_2415 (BlockMirror): mirrors rotations and directions.
package net.minecraft;

public enum class_2415 {
    field_11302("NONE"),
    field_11300("LEFT_RIGHT"),
    field_11301("FRONT_BACK");

    class_2415(String name) {
        EnumNames.set(this, name);
    }

    /** Mirrors a rotation step out of fullTurn steps, where 0 faces south and the steps turn clockwise. */
    public int method_10344(int rotation, int fullTurn) {
        int half = fullTurn / 2;
        int r = rotation > half ? rotation - fullTurn : rotation;
        return switch (this) {
            case field_11300 -> (half - r + fullTurn) % fullTurn;
            case field_11301 -> (fullTurn - r) % fullTurn;
            default -> rotation;
        };
    }

    public class_2470 method_10345(class_2350 direction) {
        class_2350.class_2351 axis = direction.method_10166();
        boolean flips = this == field_11300 && axis == class_2350.class_2351.field_11051 || this == field_11301 && axis == class_2350.class_2351.field_11048;
        return flips ? class_2470.field_11464 : class_2470.field_11467;
    }
}
