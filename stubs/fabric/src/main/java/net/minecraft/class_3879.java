// Stand-in for Minecraft 1.20.2 net.minecraft.class_3879 (Model): only what the mod calls.
package net.minecraft;

public abstract class class_3879 {
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
}
