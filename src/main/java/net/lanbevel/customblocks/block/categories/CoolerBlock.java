/*
 * Horizontal-block category identical to DefaultHorizontalBlock apart from naming the vanilla iron
 * block as its fallback replacement.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class CoolerBlock extends DefaultHorizontalBlock {

    public CoolerBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:iron_block";
    }
}
