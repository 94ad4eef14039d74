/*
 * Sapling-like block that survives only while the block directly below matches the tag field_29822
 * or is field_10362, and that becomes air on a neighbour update once that no longer holds.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4538;
import net.lanbevel.customblocks.block.ModBlock;

public class SaplingVersionBlock extends VersionBlock {

    public SaplingVersionBlock(ModBlock modBlock) {
        super(modBlock);
    }

    /**
     * pos here is the ground position, not the sapling's; subclasses can override this to change
     * which ground is accepted.
     */
    protected boolean mayPlaceOn(class_2680 ground, class_4538 world, class_2338 pos) {
        return ground.method_26164(class_3481.field_29822) || ground.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return this.mayPlaceOn(world.method_8320(belowPos), world, belowPos);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // An unsupported sapling turns to air, as a plant does.
        return state.method_26184(world, pos) ? super.method_9559(state, direction, neighborState, world, pos, neighborPos)
            : class_2246.field_10124.method_9564();
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // For type field_51 this is true whenever field_23159 is false; every other type, and
        // field_51 with field_23159 true, falls back to super.
        return type == class_10.field_51 && !field_23159 || super.method_9516(state, world, pos, type);
    }
}
