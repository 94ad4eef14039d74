// Stand-in for Minecraft 1.20.2 net.minecraft.class_265 (VoxelShape): a shape kept as a list of boxes in block units.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        // Starting at 1 and 0, a bound can't pass these when every box lies beyond them; boxes
        // only in x 1.2..1.5 give minX 1 here, where vanilla gives 1.2.
        double x1 = 1, y1 = 1, z1 = 1, x2 = 0, y2 = 0, z2 = 0;
        for (class_238 b : boxes) {
            x1 = Math.min(x1, b.field_1323);
            y1 = Math.min(y1, b.field_1322);
            z1 = Math.min(z1, b.field_1321);
            x2 = Math.max(x2, b.field_1320);
            y2 = Math.max(y2, b.field_1325);
            z2 = Math.max(z2, b.field_1324);
        }
        return new class_238(x1, y1, z1, x2, y2, z2);
    }

    /** Drops repeated boxes and boxes that lie inside another one. */
    public class_265 method_1097() {
        // Unlike vanilla's simplify, touching boxes are never merged into larger ones; only
        // repeated or enclosed boxes go.
        List<class_238> kept = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            class_238 b = boxes.get(i);
            boolean inside = false;
            for (int j = 0; j < boxes.size() && !inside; j++) {
                class_238 o = boxes.get(j);
                inside = j != i && contains(o, b) && (!contains(b, o) || j < i);
            }
            if (!inside) kept.add(b);
        }
        return kept.isEmpty() ? class_259.method_1073() : new class_265(kept);
    }

    private static boolean contains(class_238 o, class_238 b) {
        return o.field_1323 <= b.field_1323 && o.field_1322 <= b.field_1322 && o.field_1321 <= b.field_1321
            && o.field_1320 >= b.field_1320 && o.field_1325 >= b.field_1325 && o.field_1324 >= b.field_1324;
    }

    /** The boxes touching the given side of the block, stretched across the whole block along that side's axis. */
    public class_265 method_20538(class_2350 side) {
        List<class_238> face = new ArrayList<>();
        boolean positive = side.method_10148() + side.method_10164() + side.method_10165() > 0;
        for (class_238 b : boxes) {
            switch (side.method_10166()) {
                case field_11048 -> {
                    if (positive ? b.field_1320 >= 1 : b.field_1323 <= 0)
                        face.add(new class_238(0, b.field_1322, b.field_1321, 1, b.field_1325, b.field_1324));
                }
                case field_11052 -> {
                    if (positive ? b.field_1325 >= 1 : b.field_1322 <= 0)
                        face.add(new class_238(b.field_1323, 0, b.field_1321, b.field_1320, 1, b.field_1324));
                }
                default -> {
                    if (positive ? b.field_1324 >= 1 : b.field_1321 <= 0)
                        face.add(new class_238(b.field_1323, b.field_1322, 0, b.field_1320, b.field_1325, 1));
                }
            }
        }
        return face.isEmpty() ? class_259.method_1073() : new class_265(face);
    }

    boolean contains(double x, double y, double z) {
        for (class_238 b : boxes) if (b.method_1008(x, y, z)) return true;
        return false;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
