// Stand-in for Minecraft 1.20.2 net.minecraft.class_2246 (Blocks): the few vanilla blocks the mod names, registered by id.
// All blocks are made before any is registered: registering loads class_7923, which loads class_1802, whose block items
// read these fields.
package net.minecraft;

import java.util.function.Supplier;

/**
 * Vanilla blocks with fixed settings, registered by id.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637().method_9634().method_26250().method_51371());
    /**
     * This is a plain block that reports still water as its fluid; vanilla's water is a fluid
     * block whose state carries a level.
     */
    public static final class_2248 field_10382 = new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371().method_51177().method_9629(100.0F, 100.0F)) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }

        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    };
    public static final class_2248 field_10566 = new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9626(class_2498.field_11529));
    /**
     * This block has only the lowered outline; vanilla farmland also has a moisture property,
     * dries out on random ticks and is trampled.
     */
    public static final class_2248 field_10362 = new class_2248(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F).method_9626(class_2498.field_11529)) {
        private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 15, 16);

        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return SHAPE;
        }
    };
    public static final class_2248 field_10260 = new EntityBlock(() -> class_2591.field_11889, class_4970.class_2251.method_9637().method_9629(5.0F, 5.0F).method_9626(class_2498.field_11533).method_22488());
    public static final class_2248 field_10327 = new EntityBlock(() -> class_2591.field_11890, class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F).method_9626(class_2498.field_11537).method_22488());

    static {
        register("air", field_10124);
        register("water", field_10382);
        register("dirt", field_10566);
        register("farmland", field_10362);
        register("spawner", field_10260);
        register("beacon", field_10327);
    }

    private static void register(String id, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }

    /** A block that makes the block entity of its type (vanilla's spawner and beacon blocks). */
    private static class EntityBlock extends class_2248 implements class_2343 {
        private final Supplier<class_2591<?>> type;

        EntityBlock(Supplier<class_2591<?>> type, class_4970.class_2251 settings) {
            super(settings);
            this.type = type;
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return type.get().method_11032(pos, state);
        }
    }
}
