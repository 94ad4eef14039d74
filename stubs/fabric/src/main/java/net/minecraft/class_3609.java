// Stand-in for Minecraft 1.20.2 net.minecraft.class_3609 (FlowableFluid): still and falling source states.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    private final class_3610 falling = new class_3610(this, true);

    public class_3610 method_15729(boolean falling) {
        return falling ? this.falling : method_15785();
    }
}
