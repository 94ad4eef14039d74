/*
 * Skateboard variant of DefaultHorizontalBlock with no overrides; construction simply forwards the
 * BlockProperties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class SkateboardBlock extends DefaultHorizontalBlock {

    public SkateboardBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
