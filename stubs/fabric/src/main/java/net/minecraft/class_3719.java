// Stand-in for Minecraft 1.20.2 net.minecraft.class_3719 (BarrelBlockEntity).
package net.minecraft;

public class class_3719 extends class_2624 {
    public class_3719(class_2338 pos, class_2680 state) {
        super(class_2591.field_17380, pos, state);
    }
}
