// Stand-in for Minecraft 1.20.1 net.minecraft.class_2817 (CustomPayloadC2SPacket, 1.20.1 layout): channel and data.
package net.minecraft;

public class class_2817 implements class_2596<Object> {
    private final class_2960 channel;
    private final class_2540 data;

    public class_2817(class_2960 channel, class_2540 data) {
        this.channel = channel;
        this.data = data;
    }

    public class_2960 method_36169() {
        return channel;
    }

    public class_2540 method_36170() {
        return data;
    }
}
