// Stand-in for Minecraft 1.20.2 net.minecraft.class_2580 (BeaconBlockEntity): the beam is not simulated.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2580 extends class_2586 implements class_3908 {
    public class_2580(class_2338 pos, class_2680 state) {
        super(class_2591.field_11890, pos, state);
    }

    public static void method_16896(class_1937 world, class_2338 pos, class_2680 state, class_2580 blockEntity) {
    }

    public void method_10936(@Nullable class_2561 customName) {
    }
}
