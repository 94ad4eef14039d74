/*
 * Declares a horizontal block type with no overrides; the constructor hands its BlockProperties to
 * DefaultHorizontalBlock.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class IngotBlock extends DefaultHorizontalBlock {

    public IngotBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
