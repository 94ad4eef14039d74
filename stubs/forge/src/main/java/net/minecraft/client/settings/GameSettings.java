// Stand-in for Minecraft 1.12.2 net.minecraft.client.settings.GameSettings: only what the mod calls.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_74347_j = true; // fancyGraphics
}
