/*
 * Wall shelf variant of DefaultHorizontalBlock; it overrides nothing, so the superclass defines
 * all its behavior.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class WallShelveBlock extends DefaultHorizontalBlock {

    public WallShelveBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
