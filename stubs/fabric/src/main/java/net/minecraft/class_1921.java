// Stand-in for Minecraft 1.20.2 net.minecraft.class_1921 (RenderLayer): named layers only, no rendering.
package net.minecraft;

/**
 * Named render layers only, unlike vanilla's, which carry draw state.
 */
public class class_1921 {
    private static final class_1921 SOLID = new class_1921("solid");
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped");
    private final String name;

    protected class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23577() {
        return SOLID;
    }

    public static class_1921 method_23579() {
        return CUTOUT_MIPPED;
    }

    @Override
    public String toString() {
        return name;
    }
}
