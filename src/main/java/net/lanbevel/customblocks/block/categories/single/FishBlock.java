/*
 * Fish variant of DefaultHorizontalBlock that adds no overrides, so every behavior comes unchanged
 * from the superclass.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class FishBlock extends DefaultHorizontalBlock {

    public FishBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
