/*
 * Adds entries to an enum at runtime and writes fields that reflection normally refuses to change.
 * putValues renames an instance, gives it the next ordinal and stores a one-larger copy of the
 * synthetic values array back into its static final field. When the Java version string starts
 * with 1. or 11, writes use plain reflection with the final flag cleared; otherwise they go
 * through a lazily built Unsafe. Most failures are printed rather than thrown, so callers get no
 * signal that a write was skipped.
 */
package net.lanbevel.customblocks.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sun.misc.Unsafe;

/**
 * Helper class for replacing/adding enum entries at runtime.
 */
public class EnumHelper {

    /**
     * Created on first use by getUnsafe and reused afterwards; stays null if construction fails.
     */
    private static sun.misc.Unsafe UNSAFE;

    /*
    Helper methods for values() caching.
     */
    public static <T extends Enum<T>> void putValues(T enumValue, String name) {
        try {
            setStandardField(enumValue, "name", name);
            Field valuesField = findValuesField(enumValue.getClass());
            T[] values = (T[]) valuesField.get(null);
            // Appending keeps existing ordinals valid: with three entries the new one sits at
            // index 3 and receives ordinal 3.
            T[] newValues = Arrays.copyOf(values, values.length + 1);
            newValues[values.length] = enumValue;

            setStandardField(enumValue, "ordinal", values.length);

            // The array is replaced, not grown in place, so code that already holds the old array
            // does not see the new entry.
            setStaticFinalField(valuesField, newValues);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static <T extends Enum<T>> Field findValuesField(Class<T> clazz) {
        Field[] fields = clazz.getDeclaredFields();

        Field valuesField = fields[fields.length - 1]; // the synthetic values array is the last declared field
        valuesField.setAccessible(true);
        return valuesField;
    }

    /*
    General helper methods to set fields
     */
    public static <K, T extends Enum<T>> void setField(T enumInstance, Field field, K value) {
        // On runtimes not matched by isJava11OrBelow, the reference is written at the field's
        // object offset via Unsafe, which ignores access and final modifiers.
        if (!isJava11OrBelow()) {
            long fieldOffset = getUnsafe().objectFieldOffset(field);
            getUnsafe().putObject(enumInstance, fieldOffset, value);
            return;
        }

        try {
            makeAccessible(field);
            field.set(enumInstance, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <K, T extends Enum<T>> void setField(T enumInstance, String field, K value) {
        Field decField = null;
        try {
            // Looks up the field on the instance's runtime class, so the field must be declared
            // there and not inherited.
            decField = enumInstance.getClass().getDeclaredField(field);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        setField(enumInstance, decField, value);
    }

    public static <K, T extends Enum<T>> void setStandardField(T enumInstance, String field, K value) {
        try {
            // Targets fields declared on java.lang.Enum itself, such as name and ordinal, rather
            // than on the subclass.
            final Field decField = Enum.class.getDeclaredField(field);

            if (isJava11OrBelow()) {
                makeAccessible(decField);
                decField.set(enumInstance, value);
            } else {
                long fieldOffset = getUnsafe().objectFieldOffset(decField);
                // primitive int fields (e.g. ordinal) must be written as int, not as a reference
                if (decField.getType() == int.class && value instanceof Integer) {
                    getUnsafe().putInt(enumInstance, fieldOffset, (Integer) value);
                } else {
                    getUnsafe().putObject(enumInstance, fieldOffset, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends Enum<T>> Field[] getFields(T enumInstance) {
        return enumInstance.getClass().getDeclaredFields();
    }

    /**
     * Filters getDeclaredFields by the static modifier; getStatic below keeps the complement.
     */
    public static <T extends Enum<T>> Field[] getNonStatic(T enumInstance) {
        List<Field> ret = new ArrayList<>();
        for (Field declaredField : enumInstance.getClass().getDeclaredFields()) {
            int modifiers = declaredField.getModifiers();
            if (!Modifier.isStatic(modifiers)) {
                ret.add(declaredField);
            }
        }
        return ret.toArray(new Field[]{});
    }

    public static <T extends Enum<T>> Field[] getStatic(T enumInstance) {
        List<Field> ret = new ArrayList<>();
        for (Field declaredField : enumInstance.getClass().getDeclaredFields()) {
            int modifiers = declaredField.getModifiers();
            if (Modifier.isStatic(modifiers)) {
                ret.add(declaredField);
            }
        }
        return ret.toArray(new Field[]{});
    }

    public static <T extends Enum<T>> T getInstance(Class<T> clazz) {
        try {
            // allocateInstance creates the object without running any constructor, so every field
            // keeps its default until set through the helpers above; returns null after printing
            // on failure.
            return (T) getUnsafe().allocateInstance(clazz);
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setStaticFinalField(Field field, Object value) {
        // Rejects any field that is not both static and final, throwing instead of printing.
        if (!Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) {
            throw new IllegalArgumentException("field should be static final");
        }

        if (isJava11OrBelow()) {
            try {
                makeAccessible(field);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Static fields are written through the base object and offset that Unsafe reports, on
        // every Java version.
        final Object fieldBase = getUnsafe().staticFieldBase(field);
        final long fieldOffset = getUnsafe().staticFieldOffset(field);
        getUnsafe().putObject(fieldBase, fieldOffset, value);
    }

    private static boolean isJava11OrBelow() {
        String version = System.getProperty("java.version");
        // For example 1.8.0_292 and 11.0.2 match, while 17.0.1 does not.
        return version.startsWith("1.") || version.startsWith("11");
    }

    private static void makeAccessible(Field field) throws Exception {
        // Does nothing on newer runtimes, where the Unsafe paths are used instead.
        if (!isJava11OrBelow()) {
            return;
        }
        field.setAccessible(true);
        Field modifiersField = Field.class.getDeclaredField("modifiers");
        modifiersField.setAccessible(true);
        // Clearing the FINAL bit in Field's private modifiers lets Field.set write a final field.
        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
    }

    private static sun.misc.Unsafe getUnsafe() {
        if (UNSAFE == null) {
            //noinspection JavaReflectionMemberAccess
            Constructor<?> constructor = sun.misc.Unsafe.class.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            sun.misc.Unsafe unsafe = null;
            try {
                unsafe = (sun.misc.Unsafe) constructor.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            UNSAFE = unsafe;
        }
        return UNSAFE;
    }
}
