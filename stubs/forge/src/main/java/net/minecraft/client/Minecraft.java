// Stand-in for Minecraft 1.12.2 net.minecraft.client.Minecraft: only what the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings(); // gameSettings
    /** Read by the mod through reflection, by this name. */
    private final List<IResourcePack> defaultResourcePacks = new ArrayList<>();

    public static Minecraft func_71410_x() { // getMinecraft
        return INSTANCE;
    }
}
