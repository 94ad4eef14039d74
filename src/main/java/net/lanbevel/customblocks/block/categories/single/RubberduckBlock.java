/*
 * Horizontal block with no overrides; the constructor only passes its BlockProperties to
 * DefaultHorizontalBlock.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class RubberduckBlock extends DefaultHorizontalBlock {

    public RubberduckBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
