// Stand-in for Minecraft 1.20.2 net.minecraft.class_2350 (Direction): the six directions, their axes and rotations.
package net.minecraft;

import java.util.Locale;

public enum class_2350 implements class_3542 {
    field_11033("DOWN", 1, -1, class_2351.field_11052, 0, -1, 0),
    field_11036("UP", 0, -1, class_2351.field_11052, 0, 1, 0),
    field_11043("NORTH", 3, 2, class_2351.field_11051, 0, 0, -1),
    field_11035("SOUTH", 2, 0, class_2351.field_11051, 0, 0, 1),
    field_11039("WEST", 5, 1, class_2351.field_11048, -1, 0, 0),
    field_11034("EAST", 4, 3, class_2351.field_11048, 1, 0, 0);

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
    private final int opposite;
    private final int horizontal;
    private final class_2351 axis;
    private final int dx;
    private final int dy;
    private final int dz;

    class_2350(String name, int opposite, int horizontal, class_2351 axis, int dx, int dy, int dz) {
        EnumNames.set(this, name);
        this.opposite = opposite;
        this.horizontal = horizontal;
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int method_10148() {
        return dx;
    }

    public int method_10164() {
        return dy;
    }

    public int method_10165() {
        return dz;
    }

    public String method_10151() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String method_15434() {
        return method_10151();
    }

    public class_2350 method_10153() {
        return values()[opposite];
    }

    public int method_10161() {
        return horizontal;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public static class_2350 method_10139(int horizontal) {
        // floorMod makes -1 give EAST here; vanilla takes the absolute remainder, so -1 gives WEST
        // there.
        return HORIZONTAL[Math.floorMod(horizontal, 4)];
    }

    public static class_2350 method_10150(double yaw) {
        return method_10139((int) Math.floor(yaw / 90.0 + 0.5) & 3);
    }

    public class_2350 method_10170() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return method_10139(horizontal + 1);
    }

    public class_2350 method_10160() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return method_10139(horizontal - 1);
    }

    public enum class_2351 implements class_3542 {
        field_11048("X"),
        field_11052("Y"),
        field_11051("Z");

        class_2351(String name) {
            EnumNames.set(this, name);
        }

        public String method_10174() {
            return name().toLowerCase(Locale.ROOT);
        }

        @Override
        public String method_15434() {
            return method_10174();
        }

        public boolean method_10178() {
            return this == field_11052;
        }

        public boolean method_10179() {
            return this != field_11052;
        }

        public class_2353 method_10180() {
            return method_10178() ? class_2353.field_11064 : class_2353.field_11062;
        }
    }

    public enum class_2353 {
        field_11062("HORIZONTAL"),
        field_11064("VERTICAL");

        class_2353(String name) {
            EnumNames.set(this, name);
        }
    }
}
