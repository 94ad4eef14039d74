/*
 * Scale variant of DefaultHorizontalBlock; it declares only a constructor that forwards the given
 * properties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class ScaleBlock extends DefaultHorizontalBlock {

    public ScaleBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
