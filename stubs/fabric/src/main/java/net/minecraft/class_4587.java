// Stand-in for Minecraft 1.20.2 net.minecraft.class_4587 (MatrixStack): a stack of translate/scale entries, no rendering.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    /**
     * Entries hold only translation and axis scale, not vanilla's position and normal matrices.
     */
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new double[] {0, 0, 0, 1, 1, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        double[] e = stack.peek();
        e[0] += x * e[3];
        e[1] += y * e[4];
        e[2] += z * e[5];
    }

    public void method_22905(float x, float y, float z) {
        double[] e = stack.peek();
        e[3] *= x;
        e[4] *= y;
        e[5] *= z;
    }
}
