/*
 * Declares a horizontal block with no overrides; every behavior comes from DefaultHorizontalBlock
 * and its given properties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class PhoneBlock extends DefaultHorizontalBlock {
    public PhoneBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
