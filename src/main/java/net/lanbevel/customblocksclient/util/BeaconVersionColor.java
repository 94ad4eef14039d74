/*
 * Pairs each beacon color with a dye color and a rainbow flag, and finds the entry for a given
 * beacon color. Lookup scans entries in declaration order and falls back to DEFAULT, after which
 * callers read the dye color or rainbow flag from the entry returned.
 */
package net.lanbevel.customblocksclient.util;

import net.minecraft.class_1767;
import net.lanbevel.customblocks.block.special.BeaconColor;

public enum BeaconVersionColor {

    /**
     * DEFAULT shares its dye color with BLUE, and RAINBOW shares BLACK's, so the dye color alone
     * does not identify an entry.
     */
    DEFAULT(BeaconColor.DEFAULT, class_1767.field_7966),

    ORANGE(BeaconColor.ORANGE, class_1767.field_7946),
    PURPLE(BeaconColor.PURPLE, class_1767.field_7945),
    BLACK(BeaconColor.BLACK, class_1767.field_7963),
    WHITE(BeaconColor.WHITE, class_1767.field_7952),
    MAGENTA(BeaconColor.MAGENTA, class_1767.field_7958),
    LIGHT_BLUE(BeaconColor.LIGHT_BLUE, class_1767.field_7951),
    YELLOW(BeaconColor.YELLOW, class_1767.field_7947),
    LIME(BeaconColor.LIME, class_1767.field_7961),
    PINK(BeaconColor.PINK, class_1767.field_7954),
    GRAY(BeaconColor.GRAY, class_1767.field_7944),
    SILVER(BeaconColor.SILVER, class_1767.field_7967),
    CYAN(BeaconColor.CYAN, class_1767.field_7955),
    BLUE(BeaconColor.BLUE, class_1767.field_7966),
    BROWN(BeaconColor.BROWN, class_1767.field_7957),
    GREEN(BeaconColor.GREEN, class_1767.field_7942),
    RED(BeaconColor.RED, class_1767.field_7964),

    /**
     * The only entry built with the three-argument constructor and the only one whose rainbow flag
     * is true.
     */
    RAINBOW(BeaconColor.RAINBOW, class_1767.field_7963, true);

    private final BeaconColor color;
    private final class_1767 dyeColor;
    private final boolean isRainbow;

    /**
     * Every entry except RAINBOW uses this form, which leaves the rainbow flag false.
     */
    BeaconVersionColor(BeaconColor color, class_1767 dyeColor) {
        this.color = color;
        this.dyeColor = dyeColor;
        this.isRainbow = false;
    }

    BeaconVersionColor(BeaconColor color, class_1767 dyeColor, boolean isRainbow) {
        this.color = color;
        this.dyeColor = dyeColor;
        this.isRainbow = isRainbow;
    }

    /**
     * The first entry whose color equals the argument wins; a color matching no entry returns
     * DEFAULT rather than null.
     */
    public static BeaconVersionColor of(BeaconColor color) {
        for (BeaconVersionColor value : values()) {
            if (value.color.equals(color)) {
                return value;
            }
        }
        return DEFAULT;
    }

    public BeaconColor getColor() {
        return this.color;
    }

    public class_1767 getDyeColor() {
        return this.dyeColor;
    }

    public boolean isRainbow() {
        return this.isRainbow;
    }
}
