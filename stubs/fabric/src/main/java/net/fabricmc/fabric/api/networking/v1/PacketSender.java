// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.PacketSender: only what the stand-in uses.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
    void sendPacket(FabricPacket packet);
}
