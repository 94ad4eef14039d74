// Stand-in for Minecraft 1.20.2 net.minecraft.class_2754 (EnumProperty): only what the mod calls.
// The mod finds the (String, Class, Collection) factory by reflection, so it must stay the only such static method.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final ImmutableSet<T> values;

    protected class_2754(String name, Class<T> type, Collection<T> values) {
        super(name, type);
        if (values.isEmpty()) throw new IllegalArgumentException("No values for " + name);
        this.values = ImmutableSet.copyOf(values);
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return method_11847(name, type, Arrays.asList(type.getEnumConstants()));
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11847(String name, Class<T> type, Collection<T> values) {
        return new class_2754<>(name, type, values);
    }

    @Override
    public Collection<T> method_11898() {
        return values;
    }

    @Override
    public String method_11901(T value) {
        Object v = value;
        return v instanceof class_3542 s ? s.method_15434() : value.name().toLowerCase(Locale.ROOT);
    }
}
