/*
 * Horizontal block type distinct from IngotBlock by class only; it forwards its properties and
 * overrides nothing.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class IngotStacksBlock extends DefaultHorizontalBlock {

    public IngotStacksBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
