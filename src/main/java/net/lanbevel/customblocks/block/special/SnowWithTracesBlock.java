/*
 * Extends the layered block with a trace marker stored alongside its other state. The two low
 * metadata bits carry whatever the parent encodes, and bits 2 and 3 hold the trace ordinal, so
 * getStateFromMeta splits them apart again.
 */
package net.lanbevel.customblocks.block.special;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.type.LayeredExtensionBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class SnowWithTracesBlock extends LayeredExtensionBlock {
    public static EnumProperty<Trace> TRACE = EnumProperty.create("trace", Trace.class);

    public SnowWithTracesBlock(BlockProperties properties) {
        super(properties);
    }

    @Override
    public MinecraftBlockState getDefaultState() {
        return super.getDefaultState().setStateValue(TRACE, Trace.PLAYER);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        properties.add(TRACE);
    }

    @Override
    public int getMetaFromState(MinecraftBlockState blockState) {
        int meta = super.getMetaFromState(blockState);
        // The trace ordinal goes into bits 2 and 3, capped at 3 to fit; SLEIGH_BOTH (ordinal 2)
        // over a parent value of 1 gives 1 | 8 = 9.
        meta = meta | (Math.min(3, blockState.getStateValue(TRACE).ordinal()) << 2);
        return meta;
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        // Only the low two bits reach the parent, so 9 decodes as parent meta 1 and trace ordinal
        // 2, matching the encoding above.
        return super.getStateFromMeta((meta & 3)).setStateValue(TRACE, Trace.values()[meta >> 2]);
    }


    public enum Trace implements IStringSerializable {
        PLAYER("player"),
        SLEIGH("sleigh"),
        SLEIGH_BOTH("sleigh_both");
        private final String id;

        private Trace(final String id) {
            this.id = id;
        }

        public String getName() {
            return this.id;
        }

        public String toString() {
            return this.id;
        }
    }
}
