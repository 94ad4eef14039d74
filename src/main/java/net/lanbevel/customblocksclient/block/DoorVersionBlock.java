/*
 * Handles a two-high door. method_9605 builds the LOWER state and method_9567 writes an UPPER copy
 * above it. method_9559 keeps FACING, OPEN, HINGE and POWERED matched between the halves, and
 * replaces a half with class_2246.field_10124's default state once its partner is gone. All three
 * shape queries use one of four 3-unit slabs chosen by FACING, OPEN and HINGE. OPEN is changed by
 * method_9534, by setOpen, and by method_9612 from method_49803 at either half. Its state class
 * lets only the LOWER half produce drops.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_5712;
import net.minecraft.class_8567;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.DoorBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class DoorVersionBlock extends VersionBlock {

    /**
     * Each box is in 0–16 block units and is 3 units thick, hugging one side of the cell.
     */
    protected static final class_265 SOUTH_AABB = box(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
    protected static final class_265 NORTH_AABB = box(0.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);
    protected static final class_265 WEST_AABB = box(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    protected static final class_265 EAST_AABB = box(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 16.0D);

    public DoorVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        Direction direction = ((MinecraftBlockState) state).getStateValue(DoorBlock.FACING);
        boolean isClosed = !((MinecraftBlockState) state).getStateValue(DoorBlock.OPEN);
        boolean isHingeRight = ((MinecraftBlockState) state).getStateValue(DoorBlock.HINGE) == DoorBlock.EnumHingePosition.RIGHT;
        // Closed doors use the slab of their FACING. Open doors swing to a side slab that depends
        // on HINGE. For example, SOUTH closed gives SOUTH_AABB (z 0–3), and SOUTH open with a
        // RIGHT hinge gives EAST_AABB.
        switch(direction) {
            case SOUTH:
                return isClosed ? SOUTH_AABB : isHingeRight ? EAST_AABB : WEST_AABB;
            case WEST:
                return isClosed ? WEST_AABB : isHingeRight ? SOUTH_AABB : NORTH_AABB;
            case NORTH:
                return isClosed ? NORTH_AABB : isHingeRight ? WEST_AABB : EAST_AABB;
            // Covers EAST and any other FACING value.
            default:
                return isClosed ? EAST_AABB : isHingeRight ? NORTH_AABB : SOUTH_AABB;
        }
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Both remaining shape queries ignore the context and reuse the same slab.
        return method_9571(state, world, pos);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9571(state, world, pos);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        EnumBlockHalf blockHalf = ((MinecraftBlockState) state).getStateValue(DoorBlock.HALF);
        // The check passes only for a vertical direction that points at the other half: up from
        // LOWER and down from UPPER. For UPPER with field_11033, both sides of the equality are
        // false, so it holds.
        if (direction.method_10166() == class_2350.class_2351.field_11052 && ((blockHalf == EnumBlockHalf.LOWER) == (direction == class_2350.field_11036))) {
            // A matching partner of the other half copies its four shared properties into this
            // state. Anything else turns this half into class_2246.field_10124's default state.
            return neighborState.method_27852(this) && ((MinecraftBlockState) neighborState).getStateValue(DoorBlock.HALF) != blockHalf ?
                    (class_2680) ((MinecraftBlockState) state).setStateValue(DoorBlock.FACING, ((MinecraftBlockState) neighborState).getStateValue(DoorBlock.FACING))
                            .setStateValue(DoorBlock.OPEN, ((MinecraftBlockState) neighborState).getStateValue(DoorBlock.OPEN))
                            .setStateValue(DoorBlock.HINGE, ((MinecraftBlockState) neighborState).getStateValue(DoorBlock.HINGE))
                            .setStateValue(DoorBlock.POWERED, ((MinecraftBlockState) neighborState).getStateValue(DoorBlock.POWERED)) : class_2246.field_10124.method_9564();
        } else {
            // A LOWER half that fails method_26184 after a change from field_11033 is removed.
            // Every other case goes to the parent.
            return blockHalf == EnumBlockHalf.LOWER && direction == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Runs only when field_9236 is false and method_7337 is true, before the parent's
        // handling.
        if (!world.field_9236 && player.method_7337()) {
            preventCreativeDropFromBottomPart(world, pos, state, player);
        }
        super.method_9576(world, pos, state, player);
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Only field_50 and field_51 depend on the door and pass when it is OPEN. field_48 and any
        // other type are always false.
        switch(type) {
            case field_50:
                return ((MinecraftBlockState) state).getStateValue(DoorBlock.OPEN);
            case field_48:
                return false;
            case field_51:
                return ((MinecraftBlockState) state).getStateValue(DoorBlock.OPEN);
            default:
                return false;
        }
    }

    /**
     * These ids are passed to method_8444 by method_9534 and playSound.
     */
    private int getCloseSound() {
        return 1011;
    }

    private int getOpenSound() {
        return 1005;
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 clickedPos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        // Placement needs room for the upper half: the clicked y must sit below method_31605() -
        // 1, and the cell above must pass method_26166. Otherwise null is returned.
        if (clickedPos.method_10264() < world.method_31605() - 1 && world.method_8320(clickedPos.method_10084()).method_26166(ctx)) {
            // A signal at either cell starts the door both POWERED and OPEN.
            boolean hasNeighborSignal = world.method_49803(clickedPos) || world.method_49803(clickedPos.method_10084());
            // FACING comes from the name of ctx.method_8042 through Direction.valueOf, so the mod
            // enum must use the same names.
            return (class_2680) ((MinecraftBlockState)this.method_9564()).setStateValue(DoorBlock.FACING, Direction.valueOf(ctx.method_8042().method_10151().toUpperCase())).setStateValue(DoorBlock.HINGE, this.getHinge(ctx))
                    .setStateValue(DoorBlock.POWERED, hasNeighborSignal)
                    .setStateValue(DoorBlock.OPEN, hasNeighborSignal)
                    .setStateValue(DoorBlock.HALF, EnumBlockHalf.LOWER);
        } else {
            return null;
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // The upper half is an exact copy of the placed state except for HALF.
        world.method_8652(pos.method_10084(), (class_2680) ((MinecraftBlockState) state).setStateValue(DoorBlock.HALF, EnumBlockHalf.UPPER), 3);
    }


    private DoorBlock.EnumHingePosition getHinge(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2350 playerFacing = ctx.method_8042();
        class_2338 upperPos = pos.method_10084();
        class_2350 leftDir = playerFacing.method_10160();
        class_2338 leftPos = pos.method_10093(leftDir);
        class_2680 leftState = world.method_8320(leftPos);
        class_2338 upperLeftPos = upperPos.method_10093(leftDir);
        class_2680 upperLeftState = world.method_8320(upperLeftPos);
        class_2350 rightDir = playerFacing.method_10170();
        class_2338 rightPos = pos.method_10093(rightDir);
        class_2680 rightState = world.method_8320(rightPos);
        class_2338 upperRightPos = upperPos.method_10093(rightDir);
        class_2680 upperRightState = world.method_8320(upperRightPos);
        // Each solid side cell counts -1 on the left (lower and upper) and +1 on the right. For
        // example, solid blocks on both left cells give -2.
        int solidSideBalance = (leftState.method_26234(world, leftPos) ? -1 : 0) + (upperLeftState.method_26234(world, upperLeftPos) ? -1 : 0) + (rightState.method_26234(world, rightPos) ? 1 : 0) + (upperRightState.method_26234(world, upperRightPos) ? 1 : 0);
        boolean leftIsDoor = leftState.method_27852(this) && ((MinecraftBlockState) leftState).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER;
        boolean rightIsDoor = rightState.method_27852(this) && ((MinecraftBlockState) rightState).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER;
        // A positive balance, or a lower door half only on the left, gives RIGHT. A negative
        // balance, or one only on the right, gives LEFT. For example, -2 with no doors fails the
        // inner check and returns LEFT.
        if ((!leftIsDoor || rightIsDoor) && solidSideBalance <= 0) {
            if ((!rightIsDoor || leftIsDoor) && solidSideBalance >= 0) {
                // Balanced sides fall back to where the click landed inside the cell.
                int xOffset = playerFacing.method_10148();
                int zOffset = playerFacing.method_10165();
                class_243 hitPos = ctx.method_17698();
                double hitX = hitPos.field_1352 - (double)pos.method_10263();
                double hitZ = hitPos.field_1350 - (double)pos.method_10260();
                // Each clause tests one sign of the facing's x or z offset against the hit's
                // fraction of the block. For example, with xOffset 0 and zOffset -1, only hitX <=
                // 0.5 matters: a hit at 0.3 gives LEFT and one at 0.7 gives RIGHT.
                return (xOffset >= 0 || hitZ >= 0.5D) && (xOffset <= 0 || hitZ <= 0.5D) && (zOffset >= 0 || hitX <= 0.5D) && (zOffset <= 0 || hitX >= 0.5D) ? DoorBlock.EnumHingePosition.LEFT : DoorBlock.EnumHingePosition.RIGHT;
            } else {
                return DoorBlock.EnumHingePosition.LEFT;
            }
        } else {
            return DoorBlock.EnumHingePosition.RIGHT;
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // OPEN is flipped without looking at POWERED. Both the sound and the method_33596 event
        // follow the new state.
        state = (class_2680) ((MinecraftBlockState) state).setStateValue(DoorBlock.OPEN, !this.isOpen(state));
        world.method_8652(pos, state, 10);
        world.method_8444(player, this.isOpen(state) ? this.getOpenSound() : this.getCloseSound(), pos, 0);
        world.method_33596(player, this.isOpen(state) ? class_5712.field_28168 : class_5712.field_28169, pos);
        return class_1269.method_29236(world.field_9236);
    }

    public boolean isOpen(class_2680 state) {
        return ((MinecraftBlockState) state).getStateValue(DoorBlock.OPEN);
    }

    public void setOpen(@Nullable class_1297 entity, class_1937 world, class_2680 state, class_2338 pos, boolean open) {
        // Does nothing if the state is not this block or OPEN already equals the request, so no
        // duplicate sound or event occurs.
        if (state.method_27852(this) && this.isOpen(state) != open) {
            world.method_8652(pos, (class_2680) ((MinecraftBlockState) state).setStateValue(DoorBlock.OPEN, open), 10);
            this.playSound(world, pos, open);
            world.method_33596(entity, open ? class_5712.field_28168 : class_5712.field_28169, pos);
        }

    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // The signal is read at this cell and at the other half: above for LOWER, below for UPPER.
        boolean powered = world.method_49803(pos) || world.method_49803(pos.method_10093(((MinecraftBlockState) state).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER ? class_2350.field_11036 : class_2350.field_11033));
        // Only a change from the stored POWERED acts. Sound and event occur only when OPEN will
        // actually change, and then both properties take the new value.
        if (powered != ((MinecraftBlockState) state).getStateValue(DoorBlock.POWERED)) {
            if (powered != this.isOpen(state)) {
                this.playSound(world, pos, powered);
                world.method_33596(null, powered ? class_5712.field_28168 : class_5712.field_28169, pos);
            }
            world.method_8652(pos, (class_2680) ((MinecraftBlockState) state).setStateValue(DoorBlock.POWERED, powered).setStateValue(DoorBlock.OPEN, powered), 2);
        }
    }


    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = world.method_8320(belowPos);
        // A LOWER half needs method_26206 on the block below facing field_11036. An UPPER half
        // only needs this block directly below.
        return ((MinecraftBlockState) state).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER ? belowState.method_26206(world, belowPos, class_2350.field_11036) : belowState.method_27852(this);
    }

    private void playSound(class_1937 world, class_2338 pos, boolean open) {
        world.method_8444(null, open ? this.getOpenSound() : this.getCloseSound(), pos, 0);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // FACING is converted by name to class_2350, rotated, and then converted back by name, so
        // both enums must share names.
        return (class_2680) ((MinecraftBlockState) state).setStateValue(DoorBlock.FACING, Direction.valueOf(rotation.method_10503(class_2350.valueOf(((MinecraftBlockState) state).getStateValue(DoorBlock.FACING).getName().toUpperCase())).method_10151().toUpperCase()));
    }


    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // field_11302 returns the state untouched. Any other mirror applies the rotation that
        // method_10345 gives for the current facing, then swaps LEFT and RIGHT hinges.
        return mirror == class_2415.field_11302 ? state : (class_2680) ((MinecraftBlockState) state.method_26186(mirror.method_10345(class_2350.valueOf(((MinecraftBlockState) state).getStateValue(DoorBlock.FACING).getName().toUpperCase()))))
                .setStateValue(DoorBlock.HINGE, ((MinecraftBlockState) state).getStateValue(DoorBlock.HINGE) == DoorBlock.EnumHingePosition.LEFT ? DoorBlock.EnumHingePosition.RIGHT : DoorBlock.EnumHingePosition.LEFT);
    }


    public long method_9535(class_2680 state, class_2338 pos) {
        // An UPPER half uses the position one below, so both halves pass the same coordinates to
        // method_15371.
        return class_3532.method_15371(pos.method_10263(), pos.method_10087(((MinecraftBlockState) state).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER ? 0 : 1).method_10264(), pos.method_10260());
    }

    public static boolean isWoodenDoor(class_1937 world, class_2338 pos) {
        return isWoodenDoor(world.method_8320(pos));
    }

    public static boolean isWoodenDoor(class_2680 state) {
        // Ignores its argument and returns true for every state.
        return true;
    }

    protected static void preventCreativeDropFromBottomPart(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        EnumBlockHalf half = ((MinecraftBlockState) state).getStateValue(DoorBlock.HALF);
        // Acts only from an UPPER half whose cell below holds this block's LOWER half.
        if (half == EnumBlockHalf.UPPER) {
            class_2338 posBelow = pos.method_10074();
            class_2680 stateBelow = world.method_8320(posBelow);
            if (stateBelow.method_27852(state.method_26204()) && ((MinecraftBlockState) stateBelow).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER) {
                // The lower cell becomes field_10382's default state when field_12508 exists there
                // and is true, and field_10124's default state otherwise.
                class_2680 dropState = stateBelow.method_28501().contains(class_2741.field_12508) && stateBelow.method_11654(class_2741.field_12508) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
                world.method_8652(posBelow, dropState, 35);
                world.method_8444(player, 2001, posBelow, class_2248.method_9507(stateBelow));
            }
        }
    }

    @Override
    public VersionBlock.VersionBlockState createBlockState(ImmutableMap<class_2769<?>, Comparable<?>> propertyMap, MapCodec<class_2680> codec) {
        // Every state of this block is created as a DoorVersionBlockState, so its overrides apply
        // to both halves.
        return new DoorVersionBlockState(this, propertyMap, codec);
    }

    static class DoorVersionBlockState extends VersionBlock.VersionBlockState {

        public DoorVersionBlockState(VersionBlock block, ImmutableMap<class_2769<?>, Comparable<?>> immutableMap, MapCodec<class_2680> mapCodec) {
            super(block, immutableMap, mapCodec);
        }

        @Override
        public class_3619 method_26223() {
            // Returns field_15971 for every door state, whatever its properties.
            return class_3619.field_15971;
        }

        @Override
        public List<class_1799> method_26189(class_8567.class_8568 lootContextBuilder) {
            // One door per door: only the lower half drops it.
            return ((MinecraftBlockState) this).getStateValue(DoorBlock.HALF) == EnumBlockHalf.LOWER ? super.method_26189(lootContextBuilder) : Collections.emptyList();
        }

    }
}
