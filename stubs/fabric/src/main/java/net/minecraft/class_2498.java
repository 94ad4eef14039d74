// Stand-in for Minecraft 1.20.2 net.minecraft.class_2498 (BlockSoundGroup): volume, pitch and the place sound.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = of("wood", 1.0F);
    public static final class_2498 field_11544 = of("stone", 1.0F);
    public static final class_2498 field_11533 = of("metal", 1.0F);
    public static final class_2498 field_11537 = of("glass", 1.0F);
    public static final class_2498 field_11543 = of("wool", 1.0F);
    public static final class_2498 field_11526 = of("sand", 1.0F);
    public static final class_2498 field_11529 = of("gravel", 1.0F);
    public static final class_2498 field_11535 = of("grass", 1.0F);
    public static final class_2498 field_11531 = of("anvil", 0.3F);

    public final float field_11540;
    public final float field_11539;
    private final class_3414 placeSound;

    /**
     * Only volume, pitch and the place sound are kept; vanilla also stores the break, step, hit
     * and fall sounds and has getters for each.
     */
    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.field_11540 = volume;
        this.field_11539 = pitch;
        this.placeSound = placeSound;
    }

    private static class_2498 of(String name, float volume) {
        return new class_2498(volume, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String group, String event) {
        return class_3414.method_47908(new class_2960("minecraft", "block." + group + "." + event));
    }

    public float method_10597() {
        return field_11540;
    }

    public float method_10599() {
        return field_11539;
    }

    public class_3414 method_10598() {
        return placeSound;
    }
}
