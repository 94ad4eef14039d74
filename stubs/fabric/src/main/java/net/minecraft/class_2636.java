// Stand-in for Minecraft 1.20.2 net.minecraft.class_2636 (MobSpawnerBlockEntity): no spawning is modelled.
package net.minecraft;

public class class_2636 extends class_2586 {
    public class_2636(class_2338 pos, class_2680 state) {
        super(class_2591.field_11889, pos, state);
    }

    /**
     * Both ticks are empty; vanilla runs spawner logic.
     */
    public static void method_31696(class_1937 world, class_2338 pos, class_2680 state, class_2636 blockEntity) {
    }

    public static void method_31697(class_1937 world, class_2338 pos, class_2680 state, class_2636 blockEntity) {
    }
}
