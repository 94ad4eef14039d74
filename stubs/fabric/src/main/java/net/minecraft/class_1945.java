// Stand-in for Minecraft 1.20.2 net.minecraft.class_1945 (ModifiableWorld): writes block states and adds entities.
package net.minecraft;

public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
