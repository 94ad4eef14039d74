/*
 * Button behaviour on a face-attached block. Use sets POWERED, updates the block the button is
 * attached to, and schedules a tick. That tick (method_9588) calls checkPressed, which keeps the
 * button powered while a class_1667 entity lies in its outline box and releases it otherwise.
 * method_9524 outputs 15 whenever POWERED; method_9603 outputs 15 only toward the connected
 * direction. getPressDuration sets the delay between checks.
 */
package net.lanbevel.customblocksclient.block;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.ButtonBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class ButtonVersionBlock extends FaceAttachedHorizontalDirectionalVersionBlock {

    /**
     * The constructor always sets this to true, so getPressDuration returns 30.
     */
    private final boolean sensitive;

    public ButtonVersionBlock(ModBlock modBlock) {
        super(modBlock);
        this.sensitive = true;
    }

    private int getPressDuration() {
        return this.sensitive ? 30 : 20;
    }

    public void press(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8652(pos, (class_2680)((MinecraftBlockState)state).setStateValue(ButtonBlock.POWERED, true), 3);
        // Updates neighbours around the block one step along method_10153() of the connected
        // direction, so the block the button sits on sees the power change.
        world.method_8408(pos.method_10093(getConnectedDirection(state).method_10153()), this);
        // Schedules method_9588 on this block after getPressDuration ticks; that tick is what
        // later turns the button off.
        world.method_39279(pos, this, getPressDuration());
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // An already powered button absorbs the use and does nothing more.
        if (((MinecraftBlockState)state).getStateValue(ButtonBlock.POWERED)) {
            return class_1269.field_21466;
        }
        press(state, world, pos);
        playSound(player, world, pos, true);
        world.method_33596(player, class_5712.field_28174, pos);
        // method_29236 picks the result from field_9236, so the client and the server return
        // different values.
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // A scheduled tick on an unpowered state is ignored.
        if (((MinecraftBlockState)state).getStateValue(ButtonBlock.POWERED)) {
            checkPressed(state, world, pos);
        }
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return ((MinecraftBlockState)state).getStateValue(ButtonBlock.POWERED) ? 15 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return ((MinecraftBlockState)state).getStateValue(ButtonBlock.POWERED) && getConnectedDirection(state) == direction ? 15 : 0;
    }

    @Override
    public void playSound(class_1657 player, class_1937 worldIn, class_2338 pos, Boolean open) {
        // Turning on passes the player as the source and uses pitch 0.6; turning off passes null
        // and uses pitch 0.5.
        worldIn.method_8396(open ? player : null, pos, this.getSound(open), class_3419.field_15245, 0.3F, open ? 0.6F : 0.5F);
    }

    protected class_3414 getSound(boolean isOn) {
        return isOn ? class_3417.field_14699 : class_3417.field_15105;
    }

    private void checkPressed(class_2680 state, class_1937 world, class_2338 pos) {
        // Searches for class_1667 entities inside the outline shape's box moved to pos, filtered
        // by class_1301.field_6155.
        List<? extends class_1297> list = world.method_8390(class_1667.class, state.method_26222(world, pos).method_1107().method_996(pos), class_1301.field_6155);
        boolean hasArrow = !list.isEmpty();
        // State, neighbours, sound and event change only when arrow presence differs from POWERED,
        // so a tick that finds the same result has no effect.
        if (hasArrow != ((MinecraftBlockState)state).getStateValue(ButtonBlock.POWERED)) {
            world.method_8652(pos, (class_2680)((MinecraftBlockState)state).setStateValue(ButtonBlock.POWERED, hasArrow), 3);
            world.method_8408(pos.method_10093(getConnectedDirection(state).method_10153()), this);
            playSound(null, world, pos, hasArrow);
            world.method_33596(null, hasArrow ? class_5712.field_28174 : class_5712.field_28175, pos);
        }
        // While an arrow remains the check is rescheduled. Without one it stops, and the button
        // has already been set unpowered above.
        if (hasArrow) {
            world.method_39279(pos, this, getPressDuration());
        }
    }
}
