/*
 * Picket fence that keeps all fence behavior from UpgradedFenceBlock and adds ColorizedBlock
 * tinting: tint index 1 gives 13421772, any other index gives 0, for both blocks and items.
 */
package net.lanbevel.customblocks.block.fence;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class PicketFenceBlock extends UpgradedFenceBlock implements ColorizedBlock {

    public PicketFenceBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }


    @Override
    public int getBlockColor(
            MinecraftBlockState state, Object renderView, MinecraftBlockPosition pos, int tintIndex) {


        // Only the tint index matters here; state, render view and position are unused, so
        // neighbors never change the color.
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
