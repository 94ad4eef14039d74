// Stand-in for Minecraft 1.20.2 net.minecraft.class_1750 (ItemPlacementContext): where a block would go and how the
// placer is looking.
package net.minecraft;

import java.util.Arrays;
import java.util.Comparator;
import org.jetbrains.annotations.Nullable;

/**
 * Placement context that targets the hit block when that block can be replaced, and otherwise the
 * block next to the hit face.
 */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean field_7904 = true;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this(player.method_37908(), player, hand, stack, hit);
    }

    public class_1750(class_1937 world, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.field_7904 = world.method_8320(hit.method_17777()).method_26166(this);
    }

    @Override
    public class_2338 method_8037() {
        return field_7904 ? super.method_8037() : placementPos;
    }

    public boolean method_7716() {
        return field_7904 || method_8045().method_8320(method_8037()).method_26166(this);
    }

    public boolean method_7717() {
        return field_7904;
    }

    public class_2350 method_7715() {
        return facingOrder(method_8036())[0];
    }

    public class_2350[] method_7718() {
        class_2350[] directions = facingOrder(method_8036());
        if (field_7904) return directions;
        class_2350 side = method_8038().method_10153();
        int i = 0;
        while (i < directions.length && directions[i] != side) i++;
        if (i > 0) {
            System.arraycopy(directions, 0, directions, 1, i);
            directions[0] = side;
        }
        return directions;
    }

    /** All six directions, nearest to the look direction first (NORTH first without a player). */
    private static class_2350[] facingOrder(@Nullable class_1657 player) {
        class_2350[] all = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039,
            class_2350.field_11036, class_2350.field_11033};
        if (player == null) return all;
        double yaw = Math.toRadians(player.method_36454()), pitch = Math.toRadians(player.method_36455());
        double x = -Math.sin(yaw) * Math.cos(pitch), y = -Math.sin(pitch), z = Math.cos(yaw) * Math.cos(pitch);
        Arrays.sort(all, Comparator.comparingDouble(d -> -(d.method_10148() * x + d.method_10164() * y + d.method_10165() * z)));
        return all;
    }
}
