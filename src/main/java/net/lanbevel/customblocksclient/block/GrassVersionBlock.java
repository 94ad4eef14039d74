/*
 * Replaces the harvest step: it records the mined stat, adds 0.005 exhaustion, then drops either
 * one of this block or one class_2246.field_10566.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3468;
import net.lanbevel.customblocks.block.ModBlock;

import org.jetbrains.annotations.Nullable;

public class GrassVersionBlock extends VersionBlock {

    public GrassVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack) {
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7322(0.005F);

        // This block drops only on the server when the stack's class_1893.field_9099 level is
        // exactly 1. Any other level, or a client-side call, takes the class_2246.field_10566
        // branch.
        if (!world.field_9236 && class_1890.method_8225(class_1893.field_9099, stack) == 1) {
            method_9577(world, pos, new class_1799(this, 1));
        } else {
            method_9577(world, pos, new class_1799(class_2246.field_10566, 1));
        }
    }
}
