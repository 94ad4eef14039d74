/*
 * Category block that adds nothing to DefaultHorizontalBlock; its constructor just hands the
 * properties to the superclass.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class FirewoodBlock extends DefaultHorizontalBlock {

    public FirewoodBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
