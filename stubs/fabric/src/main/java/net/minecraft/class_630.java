// Stand-in for Minecraft 1.20.2 net.minecraft.class_630 (ModelPart): keeps its named children and the yaw it is given;
// draws nothing.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_630 {
    private final Map<String, class_630> children;
    public float field_3675;

    public class_630(List<class_238> cuboids, Map<String, class_630> children) {
        this.children = children;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
