/*
 * Category block adding nothing to DefaultHorizontalBlock; the constructor only forwards the given
 * properties.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class ChairBlock extends DefaultHorizontalBlock {


    public ChairBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
