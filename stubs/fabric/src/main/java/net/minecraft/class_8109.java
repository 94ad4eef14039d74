// Stand-in for Minecraft 1.20.2 net.minecraft.class_8109 (DamageSources): only what the mod calls.
package net.minecraft;

public class class_8109 {
    private final class_1282 fall = new class_1282("fall");
    private final class_1282 generic = new class_1282("generic");

    public class_1282 method_48827() {
        return fall;
    }

    public class_1282 method_48830() {
        return generic;
    }
}
