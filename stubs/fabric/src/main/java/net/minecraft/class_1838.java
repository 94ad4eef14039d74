// Stand-in for Minecraft 1.20.2 net.minecraft.class_1838 (ItemUsageContext): who used which stack on which block side.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Usage context holding player, stack, world and hit.
 */
public class class_1838 {
    @Nullable
    private final class_1657 player;
    private final class_3965 hit;
    private final class_1937 world;
    private final class_1799 stack;

    /**
     * The hand argument is dropped here; vanilla stores it.
     */
    protected class_1838(class_1937 world, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.player = player;
        this.hit = hit;
        this.stack = stack;
        this.world = world;
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }

    public class_243 method_17698() {
        return hit.method_17784();
    }

    public class_1799 method_8041() {
        return stack;
    }

    @Nullable
    public class_1657 method_8036() {
        return player;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : player.method_5735();
    }

    public float method_8044() {
        return player == null ? 0.0F : player.method_36454();
    }
}
