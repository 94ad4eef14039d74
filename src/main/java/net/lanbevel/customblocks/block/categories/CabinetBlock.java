/*
 * Horizontal-block category that inherits everything from DefaultHorizontalBlock except its
 * fallback replacement, which is the vanilla bookshelf id.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class CabinetBlock extends DefaultHorizontalBlock {

    public CabinetBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:bookshelf";
    }
}
