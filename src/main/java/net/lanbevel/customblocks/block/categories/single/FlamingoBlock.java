/*
 * Flamingo variant of DefaultHorizontalBlock; it declares nothing beyond a constructor that
 * forwards its BlockProperties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class FlamingoBlock extends DefaultHorizontalBlock {

    public FlamingoBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

}
