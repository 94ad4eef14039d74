/*
 * Carries one JSON string under the cb:init identifier, the same identifier the server-to-client
 * config packet uses. The no-argument constructor takes the payload from ServerConnection for
 * sending, and the buffer constructor reads it back in the single-string layout that write
 * produces.
 */
package net.lanbevel.customblocksclient.packet;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.lanbevel.customblocksclient.ServerConnection;

public class CustomBlocksC2SConfigPacket implements FabricPacket {
    public static final PacketType<CustomBlocksC2SConfigPacket> TYPE = PacketType.create(
            new class_2960("cb", "init"), CustomBlocksC2SConfigPacket::new);

    private final String jsonPayload;

    public CustomBlocksC2SConfigPacket() {
        jsonPayload = ServerConnection.getJsonPayload();
    }

    public CustomBlocksC2SConfigPacket(class_2540 buf) {
        jsonPayload = buf.method_19772();
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10814(jsonPayload);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
