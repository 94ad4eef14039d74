// Stand-in for Minecraft 1.20.2 net.minecraft.class_5610 (ModelPartData): cuboids and named children.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cuboids;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    /**
     * The transform is ignored here, so built parts get no pivot or rotation, unlike Minecraft.
     */
    class_5610(class_5606 builder, class_5603 transform) {
        this.cuboids = new ArrayList<>(builder.cuboids);
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        List<class_238> boxes = new ArrayList<>();
        for (float[] c : cuboids) {
            boxes.add(new class_238(c[0] - c[6], c[1] - c[6], c[2] - c[6], c[0] + c[3] + c[6], c[1] + c[4] + c[6], c[2] + c[5] + c[6]));
        }
        Map<String, class_630> parts = new HashMap<>();
        children.forEach((name, data) -> parts.put(name, data.method_32112(textureWidth, textureHeight)));
        return new class_630(boxes, parts);
    }
}
