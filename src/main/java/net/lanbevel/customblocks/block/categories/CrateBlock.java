/*
 * Crate block whose tinting depends on its properties key. A key containing "stripped" turns
 * colorizing on, and block and item colors then return one fixed value for tint index 1. It also
 * names its version-block and block-entity classes as plain strings.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class CrateBlock extends DefaultHorizontalBlock implements ColorizedBlock {

    private final boolean isStripped;

    public CrateBlock(BlockProperties blockProperties) {
        super(blockProperties);
        // This is a substring test, so any key with "stripped" anywhere qualifies; the flag is
        // fixed once at construction.
        this.isStripped = blockProperties.getKey().contains("stripped");
    }


    @Override
    public String getVersionBlockClass() {
        return "CrateVersionBlock";
    }

    @Override
    public String getBlockEntityClass() {
        return "BarrelBlockEntity";
    }

    @Override
    public boolean shouldColorize() {
        return this.isStripped;
    }

    @Override
    public int getBlockColor(MinecraftBlockState state, Object renderView,
                             MinecraftBlockPosition pos, int tintIndex) {
        // Example: a stripped crate with tint index 0 gets 0; only index 1 receives the fixed
        // tint.
        if (tintIndex == 1 && this.isStripped) {
            return 12303291;
        }
        return 0;
    }

    @Override
    public int getItemColor(int tintIndex) {
        if (tintIndex == 1 && this.isStripped) {
            return 12303291;
        }
        return 0;
    }
}
