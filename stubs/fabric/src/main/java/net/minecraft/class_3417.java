// Stand-in for Minecraft 1.20.2 net.minecraft.class_3417 (SoundEvents): only what the mod calls.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14699 = of("block.stone_button.click_on");
    public static final class_3414 field_15105 = of("block.stone_button.click_off");
    public static final class_3414 field_14961 = of("block.stone_pressure_plate.click_on");
    public static final class_3414 field_15116 = of("block.stone_pressure_plate.click_off");

    /**
     * Builds each event unregistered, unlike vanilla, which registers it.
     */
    private static class_3414 of(String path) {
        return class_3414.method_47908(new class_2960("minecraft", path));
    }
}
