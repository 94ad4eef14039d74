// Stand-in for Minecraft 1.20.2 net.minecraft.class_3610 (FluidState): its fluid and whether it falls.
package net.minecraft;

public class class_3610 {
    private final class_3611 fluid;
    /**
     * Only a falling flag, without vanilla's level property or property map.
     */
    private final boolean falling;

    class_3610(class_3611 fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public class_3611 method_15772() {
        return fluid;
    }

    public boolean method_15769() {
        return fluid == class_3612.field_15906;
    }

    public boolean method_39360(class_3611 fluid) {
        return this.fluid == fluid;
    }

    @Override
    public String toString() {
        return "FluidState{" + (fluid == class_3612.field_15906 ? "empty" : "water") + (falling ? "[falling=true]" : "") + "}";
    }
}
