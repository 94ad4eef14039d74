// Stand-in for Minecraft 1.20.2 net.minecraft.class_1937 (World): keeps block states, block entities and entities by
// position, runs the vanilla update steps of setBlockState (replace/add callbacks, neighbour updates, shape updates),
// keeps scheduled block ticks and runs them when ticked, and records sounds, particles and events it is handed.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/**
 * World held entirely in in-memory maps, with no chunks, lighting or client sync.
 */
public abstract class class_1937 implements class_1936, AutoCloseable {
    private static final class_2350[] UPDATE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033,
        class_2350.field_11036, class_2350.field_11043, class_2350.field_11035};
    private static final class_2350[] SHAPE_UPDATE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043,
        class_2350.field_11035, class_2350.field_11033, class_2350.field_11036};

    public final class_5819 field_9229;
    public final boolean field_9236;
    /** Sounds, particles, world events and game events handed to this world, in order, as lists of their arguments. */
    public final List<List<Object>> events = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Tick> ticks = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private long time;
    private long tickOrder;

    private record Tick(class_2338 pos, Object type, long due, long order) {
    }

    protected class_1937(boolean isClient, class_5819 random) {
        this.field_9236 = isClient;
        this.field_9229 = random;
    }

    protected class_1937(boolean isClient) {
        this(isClient, class_5819.method_43047());
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    /**
     * The height is fixed at 384 here, and the bottom at -64, whereas vanilla reads both from the
     * dimension type.
     */
    public int method_31605() {
        return 384;
    }

    public int method_31607() {
        return -64;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_30092(pos, state, flags, 512);
    }

    /** Flags as in vanilla: 1 neighbour updates, 16 no shape updates, 32 no drops when a shape update breaks a block, 64 moved. */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxDepth) {
        // Unlike vanilla, this stub does not return false for positions outside the build height,
        // and flag 2 (sending the change to clients) has no effect here.
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        pos = new class_2338(pos);
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        boolean moved = (flags & 64) != 0;
        if (!field_9236) old.method_26197(this, pos, state, moved);
        if (old.method_26204() != state.method_26204()) blockEntities.remove(pos);
        if (!field_9236) state.method_26182(this, pos, old, moved);
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) blockEntities.put(pos, blockEntity);
        }
        if (method_8320(pos) != state) return true;
        if ((flags & 1) != 0) method_8408(pos, old.method_26204());
        if ((flags & 16) == 0 && maxDepth > 0) {
            int neighbourFlags = flags & ~33;
            for (class_2350 direction : SHAPE_UPDATE_ORDER) {
                class_2338 neighbourPos = pos.method_10093(direction);
                class_2680 neighbour = method_8320(neighbourPos);
                class_2680 updated = neighbour.method_26191(direction.method_10153(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    if (updated.method_26215()) method_30093(neighbourPos, (neighbourFlags & 32) == 0, null, maxDepth - 1);
                    else method_30092(neighbourPos, updated, neighbourFlags & ~32, maxDepth - 1);
                }
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, fluidBlock(method_8316(pos)), 3 | (move ? 64 : 0));
    }

    public boolean method_30093(class_2338 pos, boolean drop, @Nullable class_1297 breakingEntity, int maxDepth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // Unlike vanilla, breaking a block here emits no block-destroy game event.
        method_8444(null, 2001, pos, class_2248.method_9507(state));
        if (drop) class_2248.method_9511(state, this, pos, method_8321(pos), breakingEntity, class_1799.field_8037);
        return method_30092(pos, fluidBlock(state.method_26227()), 3, maxDepth);
    }

    /**
     * Only still water maps to the water block, and every other fluid gives air; vanilla takes the
     * block state from the fluid state itself.
     */
    static class_2680 fluidBlock(class_3610 fluid) {
        return (fluid.method_39360(class_3612.field_15910) ? class_2246.field_10382 : class_2246.field_10124).method_9564();
    }

    public void method_8408(class_2338 pos, class_2248 block) {
        for (class_2350 direction : UPDATE_ORDER) method_8492(pos.method_10093(direction), block, pos);
    }

    public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
        method_41410(method_8320(pos), pos, sourceBlock, sourcePos, false);
    }

    public void method_41410(class_2680 state, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        if (!field_9236) state.method_26181(this, pos, sourceBlock, sourcePos, notify);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        ticks.add(new Tick(new class_2338(pos), block, time + delay, tickOrder++));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        ticks.add(new Tick(new class_2338(pos), fluid, time + delay, tickOrder++));
    }

    /**
     * Advances time by one, runs the block ticks now due on blocks still in place (in a class_3218 only, as scheduled
     * ticks need a server world; fluid ticks are dropped, fluids do not flow here), then the block entity tickers.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        List<Tick> due = ticks.stream().filter(t -> t.due <= time).sorted(Comparator.comparingLong(Tick::due).thenComparingLong(Tick::order)).toList();
        ticks.removeAll(due);
        for (Tick t : due) {
            class_2680 state = method_8320(t.pos);
            if (this instanceof class_3218 server && t.type instanceof class_2248 block && state.method_27852(block))
                state.method_26192(server, t.pos, field_9229);
        }
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.method_11016());
            if (state.method_26204() instanceof class_2343 provider) tickBlockEntity(provider, state, blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(class_2343 provider, class_2680 state, T blockEntity) {
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
    }

    /**
     * Every entity is accepted here and true is returned; vanilla's server world refuses an entity
     * whose UUID is already present.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> entities() {
        return entities;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_1003(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add(Arrays.asList("sound", except, pos, sound, category, volume, pitch));
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        events.add(Arrays.asList("particle", effect, x, y, z, vx, vy, vz));
    }

    public void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data) {
        events.add(Arrays.asList("worldEvent", player, eventId, pos, data));
    }

    public void method_33596(@Nullable class_1297 entity, class_5712 event, class_2338 pos) {
        events.add(Arrays.asList("gameEvent", entity, event, pos));
    }

    @Override
    public void close() {
    }
}
