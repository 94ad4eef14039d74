/*
 * Sets up the client side: it answers the server's configuration packet with the client's own
 * configuration packet, and assigns render layers to registered mod blocks according to their
 * shape flags.
 */
package net.lanbevel.customblocksclient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocksclient.packet.CustomBlocksC2SConfigPacket;
import net.lanbevel.customblocksclient.packet.CustomBlocksS2CConfigPacket;

public class CustomBlocksClientMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientConfigurationNetworking.registerGlobalReceiver(CustomBlocksS2CConfigPacket.TYPE, (packet, server) -> {
            ClientConfigurationNetworking.send(new CustomBlocksC2SConfigPacket());
        });

        // Cutout is checked first, so a block that is both cutout and a full cube gets the
        // method_23579 layer; blocks that are neither get no entry here.
        ModBlocks.getBlocks().values().forEach(modBlock -> {
            if(modBlock.isCutout()) {
                BlockRenderLayerMap.INSTANCE.putBlock((class_2248) modBlock.getBlockHandle(), class_1921.method_23579());
            } else if(modBlock.isFullCube()) {
                BlockRenderLayerMap.INSTANCE.putBlock((class_2248) modBlock.getBlockHandle(), class_1921.method_23577());
            }
        });
    }
}
