// Stand-in for Minecraft 1.20.2 net.minecraft.class_2758 (IntProperty): values min..max.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class class_2758 extends class_2769<Integer> {
    private final ImmutableSet<Integer> values;

    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        ImmutableSet.Builder<Integer> b = ImmutableSet.builder();
        // No range checks; vanilla rejects a negative min or a max not above min.
        for (int i = min; i <= max; i++) b.add(i);
        values = b.build();
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> method_11898() {
        return values;
    }

    @Override
    public String method_11901(Integer value) {
        return value.toString();
    }
}
