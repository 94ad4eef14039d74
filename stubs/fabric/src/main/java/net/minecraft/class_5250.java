// Stand-in for Minecraft 1.20.2 net.minecraft.class_5250 (MutableText): literal text or a translation key with its
// arguments; with no language files a translatable text reads as its key.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final boolean translatable;
    private final List<Object> args;

    class_5250(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = Arrays.asList(args);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 t && text.equals(t.text) && translatable == t.translatable && args.equals(t.args);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + args.hashCode();
    }

    @Override
    public String toString() {
        return (translatable ? "translation{key='" + text + "', args=" + args + "}" : "literal{" + text + "}");
    }
}
