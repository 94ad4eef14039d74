package net.lanbevel.customblocksclient.block;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.ButtonBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class ButtonVersionBlock extends FaceAttachedHorizontalDirectionalVersionBlock {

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
        world.method_39279(pos, this, getPressDuration());
    }

    @Override
    public void playSound(class_1657 player, class_1937 worldIn, class_2338 pos, Boolean open) {
        worldIn.method_8396(open ? player : null, pos, this.getSound(open), class_3419.field_15245, 0.3F, open ? 0.6F : 0.5F);
    }

    protected class_3414 getSound(boolean isOn) {
        return isOn ? class_3417.field_14699 : class_3417.field_15105;
    }

    private void checkPressed(class_2680 state, class_1937 world, class_2338 pos) {
        List<? extends class_1297> list = world.method_8390(class_1667.class, state.method_26222(world, pos).method_1107().method_996(pos), class_1301.field_6155);
        boolean flag = !list.isEmpty();
        ((MinecraftBlockState)state).getStateValue(ButtonBlock.POWERED);
    }
}
