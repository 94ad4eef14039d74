// Stand-in for Minecraft 1.20.2 net.minecraft.class_2487 (NbtCompound): string, int and compound entries by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        entries.put(key, value);
    }

    /** Types: 3 int, 8 string, 10 compound, 99 any number. */
    public boolean method_10573(String key, int type) {
        Object v = entries.get(key);
        return switch (type) {
            case 3 -> v instanceof Integer;
            case 8 -> v instanceof String;
            case 10 -> v instanceof class_2487;
            case 99 -> v instanceof Number;
            default -> false;
        };
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Integer i ? i : 0;
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        // Prints the map form {key=value}; vanilla prints SNBT such as {key:1,name:"x"}.
        return entries.toString();
    }
}
