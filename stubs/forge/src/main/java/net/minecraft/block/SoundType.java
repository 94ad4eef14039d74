// Stand-in for Minecraft 1.12.2 net.minecraft.block.SoundType: only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1, 1, "wood"); // WOOD
    public static final SoundType field_185849_b = new SoundType(1, 1, "gravel"); // GROUND
    public static final SoundType field_185850_c = new SoundType(1, 1, "grass"); // PLANT
    public static final SoundType field_185851_d = new SoundType(1, 1, "stone"); // STONE
    public static final SoundType field_185852_e = new SoundType(1, 1.5F, "metal"); // METAL
    public static final SoundType field_185853_f = new SoundType(1, 1, "glass"); // GLASS
    public static final SoundType field_185854_g = new SoundType(1, 1, "cloth"); // CLOTH
    public static final SoundType field_185855_h = new SoundType(1, 1, "sand"); // SAND
    public static final SoundType field_185858_k = new SoundType(0.3F, 1, "anvil"); // ANVIL
    private final float volume;
    private final float pitch;
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, String material) {
        this.volume = volume;
        this.pitch = pitch;
        // A fresh SoundEvent is built from the name, such as block.wood.place for WOOD, whereas
        // Minecraft passes in its registered SoundEvents constants.
        placeSound = new SoundEvent(new ResourceLocation("block." + material + ".place"));
    }

    public float func_185843_a() { // getVolume
        return volume;
    }

    public float func_185847_b() { // getPitch
        return pitch;
    }

    public SoundEvent func_185841_e() { // getPlaceSound
        return placeSound;
    }
}
