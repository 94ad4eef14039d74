// Stand-in for Minecraft 1.20.2 net.minecraft.class_4970 (AbstractBlock): only what the mod calls.
// Block defaults are plain; states (class_4971) delegate to their block as vanilla does.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;
import java.util.Collections;
import java.util.List;
import java.util.function.ToIntFunction;
import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected final class_2251 field_23155;
    protected final boolean field_23159;
    protected final float field_23160;

    protected class_4970(class_2251 settings) {
        this.field_23155 = settings;
        this.field_23159 = settings.collidable;
        this.field_23160 = settings.resistance;
    }

    public abstract class_1792 method_8389();

    public boolean method_9506(class_2680 state) {
        // Always false; vanilla returns the random-ticks flag from the block settings, which this
        // stub does not keep.
        return false;
    }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return switch (type) {
            // Water is matched by exact fluid, where vanilla uses the water fluid tag.
            case field_48 -> world.method_8316(pos).method_39360(class_3612.field_15910);
            default -> !state.method_26234(world, pos);
        };
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public boolean method_9526(class_2680 state) {
        return false;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public long method_9535(class_2680 state, class_2338 pos) {
        return class_3532.method_15371(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23159 ? state.method_26218(world, pos) : class_259.method_1073();
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /**
     * Always an empty list; vanilla builds the drops from the block's loot table.
     */
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return Collections.emptyList();
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26218(world, pos);
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        return field_23155.replaceable && !context.method_8041().method_31574(method_8389());
    }

    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9549(state, world, pos, context);
    }

    public float method_36555() {
        return field_23155.hardness;
    }

    public static class class_2251 {
        boolean collidable = true;
        boolean opaque = true;
        boolean air;
        boolean replaceable;
        boolean liquid;
        float hardness;
        float resistance;
        ToIntFunction<class_2680> luminance = state -> 0;
        /**
         * Left null by default, unlike vanilla, which starts every block with the stone sound
         * group.
         */
        class_2498 soundGroup;
        class_3619 pistonBehavior = class_3619.field_15972;

        protected class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        /**
         * The colour is ignored and never stored, while vanilla keeps it as the block's map
         * colour.
         */
        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_26250() {
            this.air = true;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        public class_2251 method_51177() {
            this.liquid = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries, MapCodec<class_2680> codec) {
            super(block, entries, codec);
        }

        private class_2680 self() {
            return (class_2680) (Object) this;
        }

        /**
         * Settings are read from the block on every call; vanilla copies such values into each
         * state when it is built.
         */
        private class_2251 settings() {
            return method_26204().field_23155;
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return method_26204() == block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(method_26204());
        }

        public boolean method_26215() {
            return settings().air;
        }

        public boolean method_45474() {
            return settings().replaceable;
        }

        public boolean method_51176() {
            return settings().liquid;
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return settings().hardness;
        }

        public int method_26213() {
            return settings().luminance.applyAsInt(self());
        }

        public class_3619 method_26223() {
            return settings().pistonBehavior;
        }

        public class_3610 method_26227() {
            return method_26204().method_9545(self());
        }

        public class_2464 method_26217() {
            return method_26204().method_9604(self());
        }

        public boolean method_26211() {
            return method_26204().method_9526(self());
        }

        public boolean method_26219() {
            return method_26204().method_9506(self());
        }

        public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_26204().method_9524(self(), world, pos, direction);
        }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return method_26204().method_9530(self(), world, pos, context);
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return method_26172(world, pos, class_3726.method_16194());
        }

        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
            return method_26204().method_9549(self(), world, pos, context);
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return method_26194(world, pos, class_3726.method_16194());
        }

        public class_265 method_26201(class_1922 world, class_2338 pos) {
            return method_26204().method_9571(self(), world, pos);
        }

        public class_265 method_26222(class_1922 world, class_2338 pos) {
            return method_26204().method_9549(self(), world, pos, class_3726.method_16194());
        }

        public boolean method_26234(class_1922 world, class_2338 pos) {
            return !class_259.method_1074(class_259.method_1077(), method_26220(world, pos), class_247.field_16886);
        }

        /**
         * The side type is ignored, so every side is tested as a full face; vanilla tests center
         * and rigid types differently.
         */
        public boolean method_30368(class_1922 world, class_2338 pos, class_2350 direction, class_5431 type) {
            class_265 face = method_26222(world, pos).method_20538(direction);
            return !class_259.method_1074(class_259.method_1077().method_20538(direction), face, class_247.field_16886);
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_30368(world, pos, direction, class_5431.field_25822);
        }

        public boolean method_26167(class_1922 world, class_2338 pos) {
            return method_26204().method_9579(self(), world, pos);
        }

        public boolean method_26212(class_1922 world, class_2338 pos) {
            // Checks the collision shape, whereas vanilla checks the culling shape of an opaque
            // state.
            return settings().opaque && method_26234(world, pos);
        }

        public boolean method_26166(class_1750 context) {
            return method_26204().method_9616(self(), context);
        }

        public boolean method_26171(class_1922 world, class_2338 pos, class_10 type) {
            return method_26204().method_9516(self(), world, pos, type);
        }

        public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return method_26204().method_9534(self(), world, hit.method_17777(), player, hand, hit);
        }

        public boolean method_26177(class_1937 world, class_2338 pos, int type, int data) {
            return method_26204().method_9592(self(), world, pos, type, data);
        }

        public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            method_26204().method_9612(self(), world, pos, sourceBlock, sourcePos, notify);
        }

        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            method_26204().method_9615(self(), world, pos, oldState, notify);
        }

        public void method_26197(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            method_26204().method_9536(self(), world, pos, newState, moved);
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return method_26204().method_9558(self(), world, pos);
        }

        public class_2680 method_26185(class_2415 mirror) {
            return method_26204().method_9569(self(), mirror);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return method_26204().method_9598(self(), rotation);
        }

        public List<class_1799> method_26189(class_8567.class_8568 builder) {
            return method_26204().method_9560(self(), builder);
        }

        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return method_26204().method_9559(self(), direction, neighborState, world, pos, neighborPos);
        }

        public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
            method_26204().method_9588(self(), world, pos, random);
        }

        public void method_26178(class_1937 world, class_2338 pos, class_1297 entity) {
            method_26204().method_9548(self(), world, pos, entity);
        }

        @Nullable
        public class_3908 method_26196(class_1937 world, class_2338 pos) {
            return method_26204().method_17454(self(), world, pos);
        }
    }
}
