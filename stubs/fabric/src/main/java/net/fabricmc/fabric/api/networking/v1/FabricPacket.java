// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.FabricPacket.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;

public interface FabricPacket {
    void write(class_2540 buf);

    PacketType<?> getType();
}
