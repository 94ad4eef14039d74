/*
 * Gargoyle variant of DefaultHorizontalBlock that only forwards its BlockProperties and overrides
 * nothing from the superclass.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class GargoyleBlock extends DefaultHorizontalBlock {

    public GargoyleBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
