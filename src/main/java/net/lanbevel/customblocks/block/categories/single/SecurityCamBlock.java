/*
 * Declares a horizontal block type that inherits all behavior unchanged from
 * DefaultHorizontalBlock.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class SecurityCamBlock extends DefaultHorizontalBlock {
    public SecurityCamBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
