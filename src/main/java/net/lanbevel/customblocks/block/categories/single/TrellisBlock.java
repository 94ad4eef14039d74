/*
 * Declares a horizontal block that only forwards its BlockProperties to DefaultHorizontalBlock and
 * changes nothing else.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class TrellisBlock extends DefaultHorizontalBlock {

    public TrellisBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
