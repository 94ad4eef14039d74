/*
 * Carries one string payload under the cb:init identifier, mirroring the client-to-server config
 * packet. The sender passes the payload to the string constructor, and the receiver rebuilds it
 * through the buffer constructor, which reads back the single string that write puts into the
 * buffer.
 */
package net.lanbevel.customblocksclient.packet;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class CustomBlocksS2CConfigPacket implements FabricPacket {
    public static final PacketType<CustomBlocksS2CConfigPacket> TYPE = PacketType.create(
            new class_2960("cb", "init"), CustomBlocksS2CConfigPacket::new);

    private final String payloadData;

    public CustomBlocksS2CConfigPacket(String payloadData) {
        this.payloadData = payloadData;
    }

    public CustomBlocksS2CConfigPacket(class_2540 buf) {
        payloadData = buf.method_10800(32767);
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10814(payloadData);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
