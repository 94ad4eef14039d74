// Stand-in for Minecraft 1.20.2 net.minecraft.class_259 (VoxelShapes): shape factories and boolean operations on boxes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    private class_259() {
    }

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL;
    }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Inverted bounds give EMPTY here, whereas vanilla throws IllegalArgumentException when a
        // min exceeds its max.
        if (x1 >= x2 || y1 >= y2 || z1 >= z2) return EMPTY;
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_1084(class_265 a, class_265 b) {
        return method_1082(a, b, class_247.field_1366);
    }

    public static class_265 method_1082(class_265 a, class_265 b, class_247 op) {
        if (op == class_247.field_1366) {
            if (a.method_1110()) return b;
            if (b.method_1110()) return a;
            // Boxes are only concatenated, overlaps kept, unlike vanilla's simplified combination.
            List<class_238> all = new ArrayList<>(a.boxes);
            all.addAll(b.boxes);
            return new class_265(all);
        }
        // Vanilla throws IllegalArgumentException when op is true for (false, false); this stub
        // accepts such an op but finds cells only within the grid of both shapes' box edges.
        List<class_238> cells = new ArrayList<>();
        forCells(a, b, (box, inA, inB) -> {
            if (op.apply(inA, inB)) cells.add(box);
            return false;
        });
        return cells.isEmpty() ? EMPTY : new class_265(cells);
    }

    public static boolean method_1074(class_265 a, class_265 b, class_247 op) {
        if (op.apply(false, false)) throw new IllegalArgumentException();
        return forCells(a, b, (box, inA, inB) -> op.apply(inA, inB));
    }

    private interface CellVisitor {
        boolean visit(class_238 cell, boolean inA, boolean inB);
    }

    /** Cuts space along every box edge of both shapes and visits each cell; stops at the first visit returning true. */
    private static boolean forCells(class_265 a, class_265 b, CellVisitor visitor) {
        TreeSet<Double> xs = new TreeSet<>(), ys = new TreeSet<>(), zs = new TreeSet<>();
        for (class_265 s : List.of(a, b)) {
            for (class_238 box : s.boxes) {
                xs.add(box.field_1323);
                xs.add(box.field_1320);
                ys.add(box.field_1322);
                ys.add(box.field_1325);
                zs.add(box.field_1321);
                zs.add(box.field_1324);
            }
        }
        Double[] x = xs.toArray(new Double[0]), y = ys.toArray(new Double[0]), z = zs.toArray(new Double[0]);
        for (int i = 0; i + 1 < x.length; i++) {
            for (int j = 0; j + 1 < y.length; j++) {
                for (int k = 0; k + 1 < z.length; k++) {
                    double cx = (x[i] + x[i + 1]) / 2, cy = (y[j] + y[j + 1]) / 2, cz = (z[k] + z[k + 1]) / 2;
                    class_238 cell = new class_238(x[i], y[j], z[k], x[i + 1], y[j + 1], z[k + 1]);
                    if (visitor.visit(cell, a.contains(cx, cy, cz), b.contains(cx, cy, cz))) return true;
                }
            }
        }
        return false;
    }
}
