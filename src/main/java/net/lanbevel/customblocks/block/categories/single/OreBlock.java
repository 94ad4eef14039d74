/*
 * Non-directional block built on DefaultBlock rather than the horizontal base; its only override
 * names "OreVersionBlock" as the version block class.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultBlock;

public class OreBlock extends DefaultBlock {

    public OreBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getVersionBlockClass() {
        return "OreVersionBlock";
    }

}
