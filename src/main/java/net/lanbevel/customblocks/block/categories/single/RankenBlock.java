/*
 * Declares a horizontal block type with no behavior of its own beyond what DefaultHorizontalBlock
 * provides.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class RankenBlock extends DefaultHorizontalBlock {
    public RankenBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
