/*
 * Handles use on a blinds block. It flips OPEN on the clicked block, spreads the same change to
 * connected blinds that face the same way, and then plays an open or close sound. toggleBlinds is
 * a recursion limited to depth 5. From each block it visits the two horizontal neighbours
 * (method_10170 and method_10160 of the facing) and the blocks above and below. It changes only
 * blocks of this same block whose OPEN differs from the target.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.small.BlindsBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;
import net.lanbevel.customblocksclient.sound.SoundEvents;

public class BlindsVersionBlock extends VersionBlock {

    public BlindsVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    public class_1269 method_9534(
            class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit
    ) {
        // iState is still the old state object after toggleBlinds, so OPEN read below is the value
        // from before the toggle.
        MinecraftBlockState iState = (MinecraftBlockState) state;
        toggleBlinds(world, pos, !iState.getStateValue(BlindsBlock.OPEN), (class_2350) ModPropertyConverter.convertModValueToMinecraft(iState.getStateValue(
                BlindsBlock.DIRECTION)), 5);

        // True means the blinds were open and are now closing, so the close sound plays. Close
        // uses base pitch 0.8 and open uses 0.9, each plus a random value scaled by 0.1.
        if (iState.getStateValue(BlindsBlock.OPEN)) {
            world.method_8396(null, pos, SoundEvents.BLOCK_BLINDS_CLOSE, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.1F + 0.8F);
        } else {
            world.method_8396(null, pos, SoundEvents.BLOCK_BLINDS_OPEN, class_3419.field_15245, 0.5F, world.field_9229.method_43057() * 0.1F + 0.9F);
        }


        // field_5812 is returned on both sides; the walk and the sound are not limited to the
        // server.
        return class_1269.field_5812;
    }

    private void toggleBlinds(
            class_1937 world, class_2338 pos, boolean targetOpen, class_2350 targetDirection, int depth
    ) {
        // Starting at depth 5 on the clicked block, the walk reaches at most four steps away from
        // it.
        if (depth <= 0) {
            return;
        }

        class_2680 state = world.method_8320(pos);
        MinecraftBlockState iState = (MinecraftBlockState) state;

        // A block of any other type ends the walk along that branch.
        if (state.method_26204() == this) {
            boolean open = iState.getStateValue(BlindsBlock.OPEN);
            class_2350 direction = (class_2350) ModPropertyConverter.convertModValueToMinecraft(iState.getStateValue(BlindsBlock.DIRECTION));
            // A block already at the target value is left alone and does not pass the walk on.
            // This also stops the recursion from returning through blocks it has just set.
            boolean changeState = open != targetOpen;
            // Blinds facing another direction are not changed and break the chain.
            if(changeState && direction.equals(targetDirection)) {
                // The new state is written before recursing, so a neighbour that leads back here
                // finds OPEN already at the target and stops.
                world.method_8652(pos, (class_2680) iState.setStateValue(BlindsBlock.OPEN, targetOpen), 3);
                toggleBlinds(world, pos.method_10093(targetDirection.method_10170()), targetOpen, targetDirection, depth - 1);
                toggleBlinds(world, pos.method_10093(targetDirection.method_10160()), targetOpen, targetDirection, depth - 1);
                toggleBlinds(world, pos.method_10093(class_2350.field_11036), targetOpen, targetDirection, depth - 1);
                toggleBlinds(world, pos.method_10093(class_2350.field_11033), targetOpen, targetDirection, depth - 1);
            }
        }
    }
}
