/*
 * Horizontal block that also implements ColorizedBlock and returns the same tint for placed blocks
 * and for items: tint index 1 maps to 13421772, every other index to 0.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class PostBoxBlock extends DefaultHorizontalBlock implements ColorizedBlock {

    public PostBoxBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public int getBlockColor(
            MinecraftBlockState state, Object renderView, MinecraftBlockPosition pos, int tintIndex) {


        // State, render view and position are ignored, so every placed block gets the same color
        // and only the tint index chooses the result.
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
