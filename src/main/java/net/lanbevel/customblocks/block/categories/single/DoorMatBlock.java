/*
 * Horizontal block that takes all behavior from DefaultHorizontalBlock except the fallback
 * replacement, which it reports as "minecraft:yellow_carpet".
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class DoorMatBlock extends DefaultHorizontalBlock {
    public DoorMatBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:yellow_carpet";
    }
}
