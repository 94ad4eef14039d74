// Stand-in for Minecraft 1.20.2 net.minecraft.class_2510 (StairsBlock): facing, half, shape and waterlogged states;
// the shape follows the stairs in front and behind.
package net.minecraft;

public class class_2510 extends class_2248 implements class_3737 {
    public static final class_2753 field_11571 = class_2383.field_11177;
    public static final class_2754<class_2760> field_11572 = class_2754.method_11850("half", class_2760.class);
    public static final class_2754<class_2778> field_11565 = class_2754.method_11850("shape", class_2778.class);

    public class_2510(class_2680 baseState, class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11571, field_11572, field_11565, class_2741.field_12508);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Unlike vanilla, a waterlogged stair schedules no water tick here; as in vanilla, only
        // horizontal neighbour changes recompute the shape.
        return direction.method_10166().method_10179() ? state.method_11657(field_11565, method_10675(state, world, pos)) : state;
    }

    public static boolean method_10676(class_2680 state) {
        return state.method_26204() instanceof class_2510;
    }

    private static class_2778 method_10675(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 facing = state.method_11654(field_11571);
        class_2680 front = world.method_8320(pos.method_10093(facing));
        if (method_10676(front) && state.method_11654(field_11572) == front.method_11654(field_11572)) {
            class_2350 d = front.method_11654(field_11571);
            if (d.method_10166() != facing.method_10166() && method_10678(state, world, pos, d.method_10153()))
                return d == facing.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
        }
        class_2680 back = world.method_8320(pos.method_10093(facing.method_10153()));
        if (method_10676(back) && state.method_11654(field_11572) == back.method_11654(field_11572)) {
            class_2350 d = back.method_11654(field_11571);
            if (d.method_10166() != facing.method_10166() && method_10678(state, world, pos, d))
                return d == facing.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
        }
        return class_2778.field_12710;
    }

    private static boolean method_10678(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
        class_2680 other = world.method_8320(pos.method_10093(dir));
        return !method_10676(other) || other.method_11654(field_11571) != state.method_11654(field_11571)
            || other.method_11654(field_11572) != state.method_11654(field_11572);
    }
}
