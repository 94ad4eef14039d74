/*
 * Category block with no behavior of its own: it passes its properties to DefaultHorizontalBlock
 * and inherits everything else.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class BedsideTableBlock extends DefaultHorizontalBlock {

    public BedsideTableBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
