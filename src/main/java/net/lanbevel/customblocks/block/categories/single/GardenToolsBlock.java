/*
 * Adds no behavior to DefaultHorizontalBlock; the constructor passes the given BlockProperties
 * straight to the superclass.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class GardenToolsBlock extends DefaultHorizontalBlock {
    public GardenToolsBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
