// Stand-in for Minecraft 1.20.2 net.minecraft.class_2544 (WallBlock): only the post (UP) state.
package net.minecraft;

public class class_2544 extends class_2248 {
    public static final class_2746 field_11717 = class_2746.method_11825("up");

    public class_2544(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11717);
    }
}
