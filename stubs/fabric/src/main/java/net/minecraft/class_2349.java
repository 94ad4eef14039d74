// Stand-in for Minecraft 1.20.2 net.minecraft.class_2349 (FenceGateBlock): a facing gate that walls attach to sideways.
package net.minecraft;

public class class_2349 extends class_2383 {
    public class_2349(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    public static boolean method_16703(class_2680 state, class_2350 side) {
        return state.method_11654(field_11177).method_10166() == side.method_10170().method_10166();
    }
}
