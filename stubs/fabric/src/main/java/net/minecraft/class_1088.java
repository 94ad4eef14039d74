// Stand-in for Minecraft 1.20.2 net.minecraft.class_1088 (ModelLoader): only what the mod's mixin touches.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1088 {
    public static final class_7654 field_40570 = null;
    private final Map<class_2960, class_793> field_40567 = new HashMap<>();

    private class_793 method_4718(class_2960 id) {
        return field_40567.get(id);
    }
}
