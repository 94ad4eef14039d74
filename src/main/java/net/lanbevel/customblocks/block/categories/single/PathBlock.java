/*
 * Non-directional block on DefaultBlock whose only override reports
 * "minecraft:stone_pressure_plate" as the fallback replacement id; the constructor just forwards
 * properties.
 */
package net.lanbevel.customblocks.block.categories.single;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultBlock;

public class PathBlock extends DefaultBlock {
    public PathBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:stone_pressure_plate";
    }
}
