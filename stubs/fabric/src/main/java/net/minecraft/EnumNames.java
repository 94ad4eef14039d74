// Stand-in helper, not a Minecraft class: the remapped game's enum constants are spelled field_NNNN but keep their
// vanilla names (NORTH, X, ...) for name()/valueOf/toString; stand-in enums pass that name here from their constructor.
package net.minecraft;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

final class EnumNames {
    private static final Unsafe UNSAFE;
    private static final long NAME;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (Unsafe) f.get(null);
            NAME = UNSAFE.objectFieldOffset(Enum.class.getDeclaredField("name"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private EnumNames() {
    }

    static void set(Enum<?> constant, String name) {
        UNSAFE.putObject(constant, NAME, name);
    }
}
