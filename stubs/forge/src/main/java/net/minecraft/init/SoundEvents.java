// Stand-in for Minecraft 1.12.2 net.minecraft.init.SoundEvents: only what the mod calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187847_fZ = get("block.stone_pressureplate.click_off");
    public static final SoundEvent field_187901_ga = get("block.stone_pressureplate.click_on");
    public static final SoundEvent field_187893_gW = get("block.wood_pressureplate.click_off");
    public static final SoundEvent field_187895_gX = get("block.wood_pressureplate.click_on");

    private static SoundEvent get(String name) {
        // Minecraft fetches registered events and throws on unknown names; this stub makes new
        // ones.
        return new SoundEvent(new ResourceLocation(name));
    }
}
