/*
 * Category block with no behavior of its own; every method comes from DefaultHorizontalBlock
 * through the forwarded properties.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class MoneyBagBlock extends DefaultHorizontalBlock {

    public MoneyBagBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
