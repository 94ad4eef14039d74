/*
 * Oven variant of DefaultHorizontalBlock; it adds nothing beyond forwarding its BlockProperties to
 * the superclass.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class OvenBlock extends DefaultHorizontalBlock {
    public OvenBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
