/*
 * Beacon variant of the entity block. It creates a class_2580 entity, ticks it through
 * class_2580.method_16896, and reports a dye color from method_10622. That color is either fixed
 * by the mod block's BeaconVersionColor or, when the color is rainbow, steps through every
 * class_1767 value. Each call to method_10622 calls updateColor, which advances colorIndex at most
 * once every 80 ms. startTime and colorIndex live on this block object, not per position. The
 * state class opens the entity on use on the server and answers tag and block checks as if it were
 * class_2246.field_10327.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2580;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4275;
import net.minecraft.class_5558;
import net.minecraft.class_6862;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.special.BeaconBlock;
import net.lanbevel.customblocksclient.util.BeaconVersionColor;

import org.jetbrains.annotations.Nullable;

public class BeaconVersionBlock extends BaseEntityVersionBlock
        implements class_4275 {

    /**
     * Resolved once from the mod block's beacon color. The constructor casts modBlock to
     * BeaconBlock, so it requires a BeaconBlock.
     */
    private final BeaconVersionColor versionColor;

    /**
     * Time of the last color step in ms. It is set only for rainbow colors and stays 0 otherwise.
     */
    private long startTime;
    /**
     * Index into class_1767.values(). updateColor keeps it in the range 0 to values().length - 1.
     */
    private int colorIndex;

    public BeaconVersionBlock(ModBlock modBlock) {
        super(modBlock);
        this.versionColor = BeaconVersionColor.of(((BeaconBlock)modBlock).getBeaconColor());
        if (versionColor.isRainbow()) {
            startTime = System.currentTimeMillis();
            colorIndex = 0;
        }
    }

    public void updateColor() {
        // Less than 80 ms since the last step keeps the current color. Example: with startTime
        // 1000, a call at 1079 returns early and a call at 1080 advances.
        if (!(System.currentTimeMillis() - startTime >= 80)) {
            return;
        }

        colorIndex++;

        // Wraps from the last value back to the first, so the cycle repeats.
        if (colorIndex >= class_1767.values().length) {
            colorIndex = 0;
        }

        // The clock restarts from now, not from startTime + 80, so a late call pushes later steps
        // back instead of catching up.
        startTime = System.currentTimeMillis();
    }

    @Override
    public class_1767 method_10622() {
        if (getModBlock() instanceof BeaconBlock) {
            if (this.versionColor.isRainbow()) {
                // Reading the color advances the index as a side effect, so the cycle moves only
                // as often as this method is called.
                updateColor();
                return class_1767.values()[colorIndex];
            } else {
                return this.versionColor.getDyeColor();
            }
        }
        return class_1767.field_7955;
    }

    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2580(pos, state);
    }

    @Override
    public @Nullable<T extends class_2586> class_5558<T> method_31645(
            class_1937 world, class_2680 state, class_2591<T> type) {
        // Returns the ticker only when the requested type is class_2591.field_11890; checkType
        // yields null for any other type.
        return checkType(type, class_2591.field_11890, (tickWorld, pos, tickState, blockEntity) -> {
            class_2580.method_16896(tickWorld, pos, tickState, blockEntity);
        });
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state,
                            @Nullable class_1309 placer, class_1799 itemStack) {
        // Only when method_7938 is true, and only if the entity at pos is a class_2580, is the
        // stack's method_7964 value passed to method_10936.
        if (itemStack.method_7938()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_2580) {
                ((class_2580)blockEntity).method_10936(itemStack.method_7964());
            }
        }
    }

    public class_2464 method_9604(class_2680 state) {
        // Replaces the inherited field_11455 with field_11458.
        return class_2464.field_11458;
    }

    public boolean method_9526(class_2680 state) {
        return true;
    }

    @Override
    public VersionBlockState createBlockState(
            ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
            MapCodec<class_2680> codec
    ) {
        return new BeaconVersionBlockState(this, propertyMap, codec);
    }

    public static class BeaconVersionBlockState extends BaseEntityVersionBlockState {

        public BeaconVersionBlockState(
                VersionBlock block,
                ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
                MapCodec<class_2680> codec
        ) {
            super(block, propertyMap, codec);
        }

        /**
         * Tag checks are answered by class_2246.field_10327's default state, so this state matches
         * exactly that block's tags.
         */
        public boolean method_26164(class_6862<class_2248> tag) {
            return class_2246.field_10327.method_9564().method_26164(tag);
        }

        public boolean method_27852(class_2248 block) {
            // True for this block and also for class_2246.field_10327, so code that tests for that
            // block treats this one the same way.
            return getBlock() == block || block == class_2246.field_10327;
        }

        public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand,
                                       class_3965 hit) {
            // On the client (method_8608 true) this returns field_5812 at once. The entity lookup,
            // method_17355 and the method_7281 statistic run only on the server.
            if (world.method_8608()) {
                return class_1269.field_5812;
            } else {
                class_2586 blockEntity = world.method_8321(hit.method_17777());
                if (blockEntity instanceof class_2580) {
                    player.method_17355((class_2580)blockEntity);
                    player.method_7281(class_3468.field_15416);
                }
                // The server returns field_21466 even when no class_2580 entity is present.
                return class_1269.field_21466;
            }
        }

        public class_2464 method_26217() {
            return class_2464.field_11458;
        }

        public boolean method_26211() {
            return true;
        }
    }

}
