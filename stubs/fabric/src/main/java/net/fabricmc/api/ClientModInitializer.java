// Stand-in for Fabric Loader net.fabricmc.api.ClientModInitializer: only what the mod calls.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
