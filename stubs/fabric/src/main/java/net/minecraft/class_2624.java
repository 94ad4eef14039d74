// Stand-in for Minecraft 1.20.2 net.minecraft.class_2624 (LockableContainerBlockEntity): takes a custom name.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_3908 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public void method_17488(class_2561 name) {
    }
}
