// Stand-in for Minecraft 1.20.2 net.minecraft.class_247 (BooleanBiFunction): the boolean operations the mod uses.
package net.minecraft;

public interface class_247 {
    class_247 field_1366 = (a, b) -> a || b;
    class_247 field_16886 = (a, b) -> a && !b;

    boolean apply(boolean a, boolean b);
}
