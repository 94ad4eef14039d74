/*
 * Horizontal block type with no overrides; every behavior comes from DefaultHorizontalBlock and
 * its properties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class TeapotBlock extends DefaultHorizontalBlock {
    public TeapotBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
