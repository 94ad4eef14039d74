// Stand-in for Fabric API net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking: receivers are
// kept by packet type id, sent packets are kept in order. receive(...) plays the part of the server sending a packet.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ClientConfigurationNetworking {
    private static final Map<class_2960, Receiver<?>> RECEIVERS = new ConcurrentHashMap<>();
    private static final List<FabricPacket> SENT = Collections.synchronizedList(new ArrayList<>());
    private static final PacketSender SENDER = ClientConfigurationNetworking::send;

    private ClientConfigurationNetworking() {
    }

    public static <T extends FabricPacket> boolean registerGlobalReceiver(PacketType<T> type, ConfigurationPacketHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.getId(), new Receiver<>(type, handler)) == null;
    }

    public static <T extends FabricPacket> void send(T packet) {
        SENT.add(packet);
    }

    /** Delivers a packet as if the server sent it; returns false when nobody receives that channel. */
    public static boolean receive(class_2960 channel, class_2540 buf) {
        Receiver<?> receiver = RECEIVERS.get(channel);
        if (receiver == null) return false;
        receiver.handle(buf);
        return true;
    }

    /** The packets sent so far, oldest first. */
    public static List<FabricPacket> getSentPackets() {
        return List.copyOf(SENT);
    }

    private record Receiver<T extends FabricPacket>(PacketType<T> type, ConfigurationPacketHandler<T> handler) {
        void handle(class_2540 buf) {
            handler.receive(type.read(buf), SENDER);
        }
    }

    @FunctionalInterface
    public interface ConfigurationPacketHandler<T extends FabricPacket> {
        void receive(T packet, PacketSender responseSender);
    }
}
