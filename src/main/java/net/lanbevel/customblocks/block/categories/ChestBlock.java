/*
 * Category block with no overrides; all behavior comes from DefaultHorizontalBlock via the
 * forwarded properties.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class ChestBlock extends DefaultHorizontalBlock {

    public ChestBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
