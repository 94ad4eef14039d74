// Stand-in for Minecraft 1.12.2 net.minecraft.block.properties.PropertyInteger: only what the mod calls.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final ImmutableSet<Integer> values;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
        values = ImmutableSet.copyOf(ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers()));
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) { // create
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return values;
    }

    @Override
    public String func_177702_a(Integer value) {
        return value.toString();
    }
}
