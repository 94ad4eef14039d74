// Stand-in for Minecraft 1.12.2 net.minecraft.block.properties.PropertyEnum: only what the mod calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> values;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        // Unlike Minecraft, which throws when two values share a name, this stub accepts duplicate
        // names.
        this.values = ImmutableSet.copyOf(values);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) { // create
        return new PropertyEnum<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
    }

    @Override
    public Collection<T> func_177700_c() {
        return values;
    }

    @Override
    public String func_177702_a(T value) {
        return value.func_176610_l();
    }
}
