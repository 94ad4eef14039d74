// Stand-in for Minecraft 1.20.2 net.minecraft.class_1540 (FallingBlockEntity): takes a block out of the world as an entity.
package net.minecraft;

public class class_1540 extends class_1297 {
    private final class_2680 block;

    private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
        super(world);
        this.width = 0.98F;
        this.height = 0.98F;
        this.block = block;
        method_5814(x, y, z);
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_2680 falling = state.method_28501().contains(class_2741.field_12508) ? state.method_11657(class_2741.field_12508, false) : state;
        class_1540 entity = new class_1540(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, falling);
        world.method_8652(pos, class_1937.fluidBlock(state.method_26227()), 3);
        world.method_8649(entity);
        return entity;
    }
}
