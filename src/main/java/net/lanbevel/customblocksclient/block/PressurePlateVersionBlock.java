/*
 * Implements a pressure plate whose only stored state is the POWERED flag, read and written
 * through MinecraftBlockState and shown as signal 15 or 0. When an entity touches an unpowered
 * plate and field_9236 is false, checkPressed runs: it scans TOUCH_AABB for entities matching the
 * sensitivity, rewrites the flag if the result differs, notifies this block and the one below, and
 * plays a sound and emits a game event on each on/off edge. While powered, checkPressed re-queues
 * the block after getPressedTime(), and method_9588 repeats the check, so the plate switches off
 * only on a later check that finds the box empty.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.PressurePlateBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class PressurePlateVersionBlock extends VersionBlock {

    /**
     * Read once from the ModBlock and used only by getSignalStrength; any value other than
     * EVERYTHING or MOBS makes the plate never power.
     */
    private final PressurePlateBlock.Sensitivity sensitivity;
    /**
     * The pressed shape is half the height of the unpressed one and has the same footprint;
     * method_9571 picks between the two from the powered flag.
     */
    protected static final class_265 PRESSED_AABB = box(1.0D, 0.0D, 1.0D, 15.0D, 0.5D, 15.0D);
    protected static final class_265 AABB = box(1.0D, 0.0D, 1.0D, 15.0D, 1.0D, 15.0D);
    /**
     * Entity detection box in block units, moved to the plate's position in getSignalStrength; it
     * covers the middle three quarters horizontally and a quarter block upward.
     */
    protected static final class_238 TOUCH_AABB = new class_238(0.125, 0.0D, 0.125, 0.875, 0.25, 0.875);

    public PressurePlateVersionBlock(ModBlock modBlock) {
        super(modBlock);
        // The cast requires the ModBlock to be a PressurePlateBlock; any other type throws
        // ClassCastException while the block is being built.
        this.sensitivity = ((PressurePlateBlock) modBlock).getSensitivity();
    }

    @Override
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        int rsOut = this.getSignalForState(state);
        return rsOut > 0 ? PRESSED_AABB : AABB;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Delegates to method_9571, so this query follows the powered flag too and ignores the
        // context.
        return method_9571(state, world, pos);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Same delegation as method_9530; every shape query answers from the powered flag alone.
        return method_9571(state, world, pos);
    }

    /**
     * Delay passed to method_39279 while something is on the plate; overriding it changes how
     * often a pressed plate rechecks.
     */
    protected int getPressedTime() {
        return 20;
    }

    public boolean method_9538(class_2680 state) {
        return true;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change coming from field_11033 can remove the plate, and only when method_26184
        // reports that this state no longer survives; the plate then becomes the default state of
        // field_10124.
        return direction == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        // Support is tested on the block below: passing either method_16361 or method_20044 for
        // its field_11036 face is enough.
        return method_16361(world, belowPos) || method_20044(world, belowPos, class_2350.field_11036);
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int rsOut = this.getSignalForState(state);
        // Only a powered plate rechecks here; an unpowered plate waits for method_9548 to start
        // the cycle.
        if (rsOut > 0) {
            this.checkPressed(null, world, pos, state, rsOut);
        }
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!world.field_9236) {
            int rsOut = this.getSignalForState(state);
            // Contact starts a scan only from an unpowered plate; once powered, later scans come
            // from method_9588, so an entity standing on the plate does not scan on every contact.
            if (rsOut == 0) {
                this.checkPressed(entity, world, pos, state, rsOut);
            }
        }
    }

    /**
     * output is the level the current state holds, and rsOut is recomputed from the entities
     * present. Example: with MOBS sensitivity and a mob in the box, an unpowered plate gets rsOut
     * 15, so the flag is set, neighbours are notified, the on sound plays and a recheck is queued;
     * when the box is empty on a later check, 15 against 0 clears the flag and plays the off
     * sound.
     */
    protected void checkPressed(@Nullable class_1297 entity, class_1937 world, class_2338 pos, class_2680 state, int output) {
        int rsOut = getSignalStrength(world, pos);
        boolean wasPowered = output > 0; // Was powered
        boolean hasSignal = rsOut > 0; // Has a signal
        // The state is written only when the level changes, so repeated checks while an entity
        // stays on the plate do not notify neighbours again.
        if (output != rsOut) {
            state = this.setSignalForState(state, rsOut);
            world.method_8652(pos, state, 2);
            // Neighbours are notified after the new state is written, so they read the updated
            // signal.
            this.updateNeighbours(world, pos);
            world.method_8501(pos, state);
        }

        // Sounds and game events fire only on edges, never while the level stays the same.
        if (!hasSignal && wasPowered) {
            this.playOffSound(world, pos);
            world.method_33596(entity, class_5712.field_28175, pos);
        } else if (hasSignal && !wasPowered) {
            this.playOnSound(world, pos);
            world.method_33596(entity, class_5712.field_28174, pos);
        }

        // Re-queued only while something is detected; an empty result ends the polling cycle.
        if (hasSignal) {
            world.method_39279(new class_2338(pos), this, this.getPressedTime());
        }

    }

    protected void playOnSound(class_1937 world, class_2338 pos) {
        // Both sounds use volume 0.3 and pitch 0.8; only the sound event differs between on and
        // off.
        world.method_8396(null, pos, class_3417.field_14961, class_3419.field_15245, 0.3F, 0.8F);
    }

    protected void playOffSound(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, class_3417.field_15116, class_3419.field_15245, 0.3F, 0.8F);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Nothing runs when moved is true or when the new state is still this block, as with a
        // flag change, so a powered plate notifies its neighbours only when it is actually
        // replaced.
        if (!moved) {
            if (!state.method_27852(newState.method_26204())) {
                if (getSignalForState(state) > 0) {
                    this.updateNeighbours(world, pos);
                }

                super.method_9536(state, world, pos, newState, moved);
            }
        }
    }

    protected void updateNeighbours(class_1937 world, class_2338 pos) {
        // Notifies around the plate and around the block below, matching method_9603, which hands
        // the signal only in the field_11036 direction.
        world.method_8408(pos, this);
        world.method_8408(pos.method_10074(), this);
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Returns 15 or 0 in every direction.
        return this.getSignalForState(state);
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return direction == class_2350.field_11036 ? this.getSignalForState(state) : 0;
    }

    protected int getSignalStrength(class_1937 world, class_2338 pos) {
        // The shared TOUCH_AABB is offset to this position and is not itself changed.
        class_238 box = TOUCH_AABB.method_996(pos);
        List<? extends class_1297> list;
        switch (this.sensitivity) {
            // EVERYTHING counts any class_1297 in the box, while MOBS counts only class_1309
            // instances.
            case EVERYTHING -> list = world.method_18467(class_1297.class, box);
            case MOBS -> list = world.method_18467(class_1309.class, box);
            default -> {
                return 0;
            }
        }

        // Any single match gives full strength 15; more entities do not raise the level.
        if (!list.isEmpty()) {
            return 15;
        }
        return 0;
    }

    protected int getSignalForState(class_2680 state) {
        // With setSignalForState storing any positive level as true, a plate only ever holds 0 or
        // 15.
        return ((MinecraftBlockState) state).getStateValue(PressurePlateBlock.POWERED) ? 15 : 0;
    }

    protected class_2680 setSignalForState(class_2680 state, int rsOut) {
        return (class_2680) ((MinecraftBlockState) state).setStateValue(PressurePlateBlock.POWERED, rsOut > 0);
    }

    @Override
    public VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        // Returns the plate's own state subclass so its per-state overrides apply to every state
        // of this block.
        return new PressurePlateVersionBlockState(this, propertyMap, codec);
    }

    public static class PressurePlateVersionBlockState extends VersionBlockState {

        public PressurePlateVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

        public boolean method_26219() {
            return true;
        }

        @Override
        public class_3619 method_26223() {
            return class_3619.field_15971;
        }
    }
}
