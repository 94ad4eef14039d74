/*
 * Category block that only forwards its properties to DefaultHorizontalBlock and overrides
 * nothing.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class ConsoleBlock extends DefaultHorizontalBlock {

    public ConsoleBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
