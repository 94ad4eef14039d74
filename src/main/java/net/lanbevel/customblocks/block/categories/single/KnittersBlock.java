/*
 * Horizontal block whose only change to DefaultHorizontalBlock is the fallback replacement id,
 * reported as "minecraft:ladder"; construction simply forwards the properties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class KnittersBlock extends DefaultHorizontalBlock {
    public KnittersBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:ladder";
    }


}
