/*
 * Horizontal block that forwards its properties to DefaultHorizontalBlock and overrides two
 * lookups: the version block class name "CerealsVersionBlock" and the fallback replacement id
 * "minecraft:grass".
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class CerealsBlock extends DefaultHorizontalBlock {

    public CerealsBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getVersionBlockClass() {
        return "CerealsVersionBlock";
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:grass";
    }

}
