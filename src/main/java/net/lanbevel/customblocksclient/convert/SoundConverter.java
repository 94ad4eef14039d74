/*
 * Maps each mod SoundType to a class_2498 sound group for the block settings built in
 * BlockPropertiesConverter.
 */
package net.lanbevel.customblocksclient.convert;

import net.minecraft.class_2498;
import net.lanbevel.customblocks.block.sound.SoundType;

public class SoundConverter {

    public static class_2498 convert(SoundType soundType) {
        // The switch is exhaustive with no default, and a null soundType throws
        // NullPointerException. GRAVEL and DIRT share one constant, as do SPAWNER and METAL.
        return switch (soundType) {
            case STONE -> class_2498.field_11544;
            case WOOD -> class_2498.field_11547;
            case ANVIL -> class_2498.field_11531;
            case CLOTH -> class_2498.field_11543;
            case PLANT -> class_2498.field_11535;
            case GLASS -> class_2498.field_11537;
            case SAND -> class_2498.field_11526;
            case GRAVEL, DIRT -> class_2498.field_11529;
            case SPAWNER, METAL -> class_2498.field_11533;
        };
    }
}
