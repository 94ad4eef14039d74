// Stand-in for Minecraft 1.12.2 net.minecraft.util.SoundEvent (a Forge registry entry): only what the mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    public SoundEvent(ResourceLocation soundName) {
    }
}
