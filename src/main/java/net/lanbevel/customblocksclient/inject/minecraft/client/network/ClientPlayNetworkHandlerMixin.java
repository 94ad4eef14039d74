/*
 * Intercepts the client's custom-payload handler at its start so that payloads on the "cb:init"
 * channel are taken out of normal handling. If such a payload's string is "StartHandshake", a
 * reply carrying ServerConnection's JSON payload is built on that channel; any other string is
 * dropped.
 */
package net.lanbevel.customblocksclient.inject.minecraft.client.network;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2817;
import net.minecraft.class_2960;
import net.minecraft.class_634;
import net.lanbevel.customblocksclient.ServerConnection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {

  /**
   * Shadowing binds this declaration to the target class's own method, so the injected code calls
   * the handler's real method on the same instance.
   */
  @Shadow
  public abstract void method_2883(class_2596<?> packet);

  @Inject(at = @At("HEAD"), method = "onCustomPayload(Lnet/minecraft/network/packet/s2c/play/CustomPayloadS2CPacket;)V", cancellable = true)
  public void injectOnCustomPayload(class_2658 packet, CallbackInfo ci) {
    // Payloads on the "cb:init" channel are consumed here; a handshake request is answered on the same channel
    if (packet.method_11456().method_12836().equals("cb") && packet.method_11456().method_12832().equals("init")) {
      try {
        class_2540 buffer = packet.method_11458();
        // The read is capped at Short.MAX_VALUE (32767) characters. If reading throws, cancel has
        // not yet run, so the packet still goes on to normal handling.
        String readString = buffer.method_10800(Short.MAX_VALUE);

        // Cancelling at HEAD skips the original method body for this packet.
        ci.cancel();
        if (readString.equals("StartHandshake")) {
          class_2540 packetBuffer = new class_2540(Unpooled.buffer());
          packetBuffer.method_10814(ServerConnection.getJsonPayload());
          method_2883(new class_2817(new class_2960("cb", "init"), packetBuffer));
        }

      } catch (Exception ex) {
        // Failures are only printed.
        ex.printStackTrace();
      }
    }
  }
}
