// Stand-in for Minecraft 1.20.2 net.minecraft.class_3445 (Stat): a stat type and its value.
package net.minecraft;

public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    protected class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}
