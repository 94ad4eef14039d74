// Stand-in for Minecraft 1.20.2 net.minecraft.class_3611 (Fluid): a default fluid state and a tick rate.
package net.minecraft;

public abstract class class_3611 {
    private final class_3610 defaultState = new class_3610(this, false);

    public class_3610 method_15785() {
        return defaultState;
    }

    public abstract int method_15789(class_4538 world);
}
