/*
 * Radio variant of DefaultHorizontalBlock that overrides nothing; the constructor forwards its
 * BlockProperties to the superclass.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class RadioBlock extends DefaultHorizontalBlock {
    public RadioBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }
}
