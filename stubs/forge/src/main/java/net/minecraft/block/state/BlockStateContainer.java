// Stand-in for Minecraft 1.12.2 net.minecraft.block.state.BlockStateContainer: only what the mod calls.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Builds one state for every combination of the properties' values; properties are sorted by name. */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Unlike Minecraft, which rejects properties with fewer than two values, and property or
        // value names outside lower-case letters, digits and underscores, this stub builds states
        // from whatever properties it is given.
        IProperty<?>[] sorted = properties.clone();
        Arrays.sort(sorted, Comparator.comparing(IProperty::func_177701_a));
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IProperty<?> property : sorted) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, IBlockState> table = new HashMap<>();
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
            IBlockState state = new StateImplementation(block, ImmutableMap.copyOf(combination), table);
            table.put(combination, state);
            states.add(state);
        }
        validStates = states.build();
    }

    public IBlockState func_177621_b() { // getBaseState
        return validStates.get(0);
    }

    public ImmutableList<IBlockState> func_177619_a() { // getValidStates
        return validStates;
    }

    public static class StateImplementation extends BlockStateBase {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> table;

        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties,
                Map<Map<IProperty<?>, Comparable<?>>, IBlockState> table) {
            this.block = block;
            this.properties = properties;
            this.table = table;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return properties;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = property == null ? null : properties.get(property);
            if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (property == null || !properties.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
            }
            Map<IProperty<?>, Comparable<?>> key = new HashMap<>(properties);
            key.put(property, value);
            IBlockState state = table.get(key);
            if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
            return state;
        }
    }
}
