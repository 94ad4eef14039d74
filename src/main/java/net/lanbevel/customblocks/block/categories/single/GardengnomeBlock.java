/*
 * Horizontal block with no overrides; all behavior comes from DefaultHorizontalBlock, which
 * receives the BlockProperties unchanged.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class GardengnomeBlock extends DefaultHorizontalBlock {

    public GardengnomeBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
