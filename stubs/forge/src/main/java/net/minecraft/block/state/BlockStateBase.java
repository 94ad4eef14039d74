// Stand-in for Minecraft 1.12.2 net.minecraft.block.state.BlockStateBase: only what the mod calls.
package net.minecraft.block.state;

import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public abstract class BlockStateBase implements IBlockState {
    /** The block's registry name, then its values sorted by property name, e.g. "minecraft:air[facing=north,open=false]". */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toString() {
        String name = String.valueOf(Block.field_149771_c.func_177774_c(func_177230_c()));
        if (func_177228_b().isEmpty()) return name;
        return name + func_177228_b().entrySet().stream()
                .map(e -> e.getKey().func_177701_a() + "=" + ((IProperty) e.getKey()).func_177702_a((Comparable) e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
