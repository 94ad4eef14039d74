// Stand-in for Minecraft 1.20.2 net.minecraft.class_2586 (BlockEntity): keeps its type, position and state.
package net.minecraft;

public abstract class class_2586 {
    protected final class_2591<?> field_11864;
    protected final class_2338 field_11867;
    /**
     * Fixed at construction here; vanilla can replace it through setCachedState.
     */
    private final class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> method_11017() {
        return field_11864;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    public boolean method_11004(int type, int data) {
        return false;
    }
}
