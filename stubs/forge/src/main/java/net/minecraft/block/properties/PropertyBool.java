// Stand-in for Minecraft 1.12.2 net.minecraft.block.properties.PropertyBool: only what the mod calls.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class PropertyBool extends PropertyHelper<Boolean> {
    private final ImmutableSet<Boolean> values = ImmutableSet.of(true, false);

    protected PropertyBool(String name) {
        super(name, Boolean.class);
    }

    public static PropertyBool func_177716_a(String name) { // create
        return new PropertyBool(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return values;
    }

    @Override
    public String func_177702_a(Boolean value) {
        return value.toString();
    }
}
