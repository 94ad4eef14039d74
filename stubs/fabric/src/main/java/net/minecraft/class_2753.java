// Stand-in for Minecraft 1.20.2 net.minecraft.class_2753 (DirectionProperty).
package net.minecraft;

import java.util.Arrays;

public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, class_2350... values) {
        super(name, class_2350.class, Arrays.asList(values));
    }
}
