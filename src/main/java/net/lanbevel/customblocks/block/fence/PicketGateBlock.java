/*
 * Picket gate that inherits gate behavior from UpgradedGateBlock and adds ColorizedBlock tinting:
 * tint index 1 yields 13421772, all others 0, for placed blocks and items alike.
 */
package net.lanbevel.customblocks.block.fence;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class PicketGateBlock extends UpgradedGateBlock implements ColorizedBlock {

    public PicketGateBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }


    @Override
    public int getBlockColor(
            MinecraftBlockState state, Object renderView, MinecraftBlockPosition pos, int tintIndex) {


        // Result depends on tint index alone; open state, hinge and position have no effect on the
        // color.
        if (tintIndex == 1) {
            return 13421772;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemColor(int tintIndex) {
        if (tintIndex == 1) {
            return 13421772;
        } else {
            return 0;
        }
    }

}
