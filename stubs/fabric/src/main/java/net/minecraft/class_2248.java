// Stand-in for Minecraft 1.20.2 net.minecraft.class_2248 (Block): builds its state manager from appendProperties,
// keeps the default state, names itself from the block registry and gives the vanilla default behaviours the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    private static final Map<class_2680, Integer> STATE_IDS = new IdentityHashMap<>();
    private static final List<class_2680> STATES_BY_ID = new ArrayList<>();
    private static final class_265 TOP_RIM = class_259.method_1082(class_259.method_1077(), method_9541(2, 0, 2, 14, 16, 14), class_247.field_16886);
    /** A view of nothing but air, for shape questions asked without a world. */
    private static final class_1922 EMPTY_VIEW = new class_1922() {
        @Override
        public class_2680 method_8320(class_2338 pos) {
            return class_2246.field_10124.method_9564();
        }
    };

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        method_9590(field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.method_7867(this);
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_5250 method_9518() {
        return class_2561.method_43471(method_9539());
    }

    public float method_9520() {
        return field_23160;
    }

    public class_2498 method_9573(class_2680 state) {
        return field_23155.soundGroup != null ? field_23155.soundGroup : class_2498.field_11544;
    }

    /**
     * Ids are given lazily in the order states are first asked for, so a state's number depends on
     * call order; vanilla gives each registered state a fixed raw id and returns 0 for an unknown
     * one.
     */
    public static int method_9507(@Nullable class_2680 state) {
        if (state == null) return 0;
        synchronized (STATE_IDS) {
            return STATE_IDS.computeIfAbsent(state, s -> {
                STATES_BY_ID.add(s);
                return STATES_BY_ID.size() - 1;
            });
        }
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /** Vanilla lists leaves, barriers, pumpkins and shulker boxes here; none of them exists in this stand-in. */
    public static boolean method_9581(class_2680 state) {
        return false;
    }

    public static boolean method_16361(class_1922 world, class_2338 pos) {
        class_265 top = world.method_8320(pos).method_26220(world, pos).method_20538(class_2350.field_11036);
        return !class_259.method_1074(TOP_RIM, top, class_247.field_16886);
    }

    public static boolean method_20044(class_4538 world, class_2338 pos, class_2350 side) {
        class_2680 state = world.method_8320(pos);
        class_265 face = state.method_26222(world, pos).method_20538(side);
        class_265 center = switch (side.method_10166()) {
            case field_11048 -> method_9541(0, 7, 7, 16, 9, 9);
            case field_11052 -> method_9541(7, 0, 7, 9, 16, 9);
            default -> method_9541(7, 7, 0, 9, 9, 16);
        };
        return !class_259.method_1074(center, face, class_247.field_16886);
    }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity,
                                   @Nullable class_1297 entity, class_1799 tool) {
        // The block entity, entity and tool arguments are ignored and no stacks-dropped hook
        // follows; vanilla passes them into the loot context and then calls onStacksDropped.
        if (world instanceof class_3218 server) {
            for (class_1799 stack : state.method_26189(new class_8567.class_8568(server))) method_9577(world, pos, stack);
        }
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) return;
        // Spawns at the block centre with no random offset, no pickup delay and no doTileDrops
        // game-rule check, all of which vanilla applies.
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1074(class_259.method_1077(), state.method_26218(world, pos), class_247.field_16886)
            && state.method_26227().method_15769();
    }

    public boolean method_9538(class_2680 state) {
        return !state.method_51176() && !state.method_26234(EMPTY_VIEW, class_2338.field_10980);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
    }

    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Only the break-effect world event is sent; vanilla also emits a block-destroy game event
        // and angers nearby piglins for guarded blocks.
        world.method_8444(player, 2001, pos, method_9507(state));
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7322(0.005F);
        method_9511(state, world, pos, blockEntity, player, tool);
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, entity.method_48923().method_48827());
    }

    public void method_9502(class_1922 world, class_1297 entity) {
        entity.method_18799(entity.method_18798().method_18805(1.0, 0.0, 1.0));
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
