/*
 * Declares a horizontal block type with no behavior of its own; the constructor only forwards its
 * BlockProperties to DefaultHorizontalBlock.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class BirdsCageBlock extends DefaultHorizontalBlock {

    public BirdsCageBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
