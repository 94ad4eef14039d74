// Stand-in for Minecraft 1.20.2 net.minecraft.class_3612 (Fluids): empty and water.
package net.minecraft;

/**
 * Only empty and still water exist here.
 */
public class class_3612 {
    public static final class_3611 field_15906 = new class_3611() {
        @Override
        public int method_15789(class_4538 world) {
            return 0;
        }
    };
    public static final class_3609 field_15910 = new class_3609() {
        @Override
        public int method_15789(class_4538 world) {
            return 5;
        }
    };
}
