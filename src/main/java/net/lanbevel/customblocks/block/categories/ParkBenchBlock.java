/*
 * Park bench block built on HorizontalExtensionBlock that maps to a stairs block when replaced.
 * Its fallback is oak stairs, and its custom replacement state is a bottom, straight stair that
 * keeps the bench's direction. A key containing "stripped" enables a fixed tint for tint index 1
 * on both block and item.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.CommonProperties;
import net.lanbevel.customblocks.block.type.HorizontalExtensionBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class ParkBenchBlock extends HorizontalExtensionBlock implements ColorizedBlock {

    private final boolean isStripped;

    public ParkBenchBlock(BlockProperties properties) {
        super(properties);
        // Decided once from the key: any key containing "stripped" turns tinting on.
        this.isStripped = properties.getKey().contains("stripped");
    }

    @Override
    public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
        // A null state is returned as null, with no properties set.
        if (currentState != null) {
            // Sets DIRECTION to the value the state already holds, then pins HALF to BOTTOM and
            // STAIRS_SHAPE to STRAIGHT. The chain's result replaces currentState, so the
            // waterlogged step below builds on it.
            currentState = currentState.setStateValue(FurnitureHorizontalBlock.DIRECTION,
                    currentState.getStateValue(FurnitureHorizontalBlock.DIRECTION))
                .setStateValue(CommonProperties.HALF, CommonProperties.HalfPropertyEnum.BOTTOM)
                .setStateValue(CommonProperties.STAIRS_SHAPE, CommonProperties.ShapePropertyEnum.STRAIGHT);

            // The waterlogged value is carried over only when legacy block loading is off.
            if (!ModBlocks.LEGACY_BLOCK_LOADING) {
                currentState = currentState.setStateValue(BoolProperty.create("waterlogged"),
                    currentState.getStateValue(BoolProperty.create("waterlogged")));
            }
        }
        return currentState;
    }

    @Override
    public String getFallbackReplacement() {
        return "minecraft:oak_stairs";
    }

    @Override
    public boolean shouldColorize() {
        return this.isStripped;
    }

    @Override
    public int getBlockColor(MinecraftBlockState state, Object renderView,
                             MinecraftBlockPosition pos, int tintIndex) {
        if (tintIndex == 1 && this.isStripped) {
            // Returned only for tint index 1 on stripped variants; every other case yields 0, and
            // getItemColor follows the same rule.
            return 10066329;
        }
        return 0;
    }

    @Override
    public int getItemColor(int tintIndex) {
        if (tintIndex == 1 && this.isStripped) {
            return 10066329;
        }
        return 0;
    }
}
