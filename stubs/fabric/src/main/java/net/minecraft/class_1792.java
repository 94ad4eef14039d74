// Stand-in for Minecraft 1.20.2 net.minecraft.class_1792 (Item): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Item whose names come from its registry id.
 */
public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    /**
     * The settings are ignored here, unlike vanilla, which reads max count, durability and other
     * values from them.
     */
    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public void method_7860(class_2487 nbt) {
    }

    protected String method_7869() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public String method_7876() {
        return method_7869();
    }

    public class_2561 method_7848() {
        return class_2561.method_43471(method_7876());
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(method_7876());
    }

    public static class_1792 method_7867(class_2248 block) {
        return field_8003.getOrDefault(block, class_1802.field_8162);
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).method_12832();
    }

    public static class class_1793 {
        public class_1793() {
        }
    }
}
