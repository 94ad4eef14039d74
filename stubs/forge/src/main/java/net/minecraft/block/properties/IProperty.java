// Stand-in for Minecraft 1.12.2 net.minecraft.block.properties.IProperty: only what the mod calls.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Optional;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a(); // getName

    Collection<T> func_177700_c(); // getAllowedValues

    Class<T> func_177699_b(); // getValueClass

    String func_177702_a(T value); // getName(value)

    /** parseValue: the value whose name is given, if there is one. */
    default Optional<T> func_185929_b(String value) {
        return Optional.fromJavaUtil(func_177700_c().stream().filter(v -> func_177702_a(v).equals(value)).findFirst());
    }
}
