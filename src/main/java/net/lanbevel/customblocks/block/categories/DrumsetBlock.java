/*
 * Category block with no overrides; it forwards its properties to DefaultHorizontalBlock and
 * inherits the rest.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class DrumsetBlock extends DefaultHorizontalBlock {

    public DrumsetBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
