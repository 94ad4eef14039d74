// Stand-in for Minecraft net.minecraft.class_634 (ClientPlayNetworkHandler), 1.20.1 layout as the mod's mixin expects:
// keeps the packets it is asked to send.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<class_2596<?>> sentPackets = new ArrayList<>();

    public void method_2883(class_2596<?> packet) {
        sentPackets.add(packet);
    }

    public void method_11152(class_2658 packet) {
    }
}
