/*
 * Gives a facing block a variant number chosen at random for each new default state. The variant
 * property belongs to each instance and is sized from getAvailableVariants when block data is
 * loaded. If that has not happened, getDefaultState creates it with a fixed range on first use. In
 * metadata only variants 0 to 3 fit, in bits 2 and 3 above the parent's two bits.
 */
package net.lanbevel.customblocks.block.type;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.IntProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class RandomVariantBlock extends FurnitureHorizontalBlock {
    public IntProperty VARIANT = null;

    public RandomVariantBlock(BlockProperties properties) {
        super(properties);
    }

    @Override
    public int getAvailableVariants() {
        if (ModBlocks.LEGACY_BLOCK_LOADING) {
            // Legacy loading caps variants at 4, the count that fits the two metadata bits.
            return Math.min(4, super.getAvailableVariants());
        }
        return super.getAvailableVariants();
    }

    @Override
    public void initBlockData(JsonObject blockData) {
        super.initBlockData(blockData);
        if(getAvailableVariants() > 0) {
            this.VARIANT = IntProperty.create("variant", 0, getAvailableVariants() - 1);
        } else {
            // With no variants, a range of 0 to 1 still gives a usable property.
            this.VARIANT = IntProperty.create("variant", 0,1);
        }
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        if (VARIANT == null) {
            if (ModBlocks.LEGACY_BLOCK_LOADING) {
                VARIANT = IntProperty.create("variant", 0, 3);
            } else {
                VARIANT = IntProperty.create("variant", 0, 64);
            }
        }
        // Math.max keeps nextInt's bound at least 1, so zero available variants yields variant 0.
        return super.getDefaultState(defaultState).setStateValue(VARIANT, new Random().nextInt(Math.max(1, getAvailableVariants())));
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        // Relies on VARIANT having been created by initBlockData or getDefaultState before this
        // runs.
        properties.add(VARIANT);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState blockState) {
        int meta = super.getMetaFromState(blockState);

        // Variant 5 is stored as 3, so decoding that meta yields variant 3, not 5.
        meta = meta | (Math.min(3, blockState.getStateValue(VARIANT)) << 2);

        return meta;
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        return super.getStateFromMeta((meta & 3)).setStateValue(VARIANT, meta >> 2);
    }

    @Override
    public String getVersionBlockClass() {
        return "RandomVariantVersionBlock";
    }
}
