/*
 * Carries two flight-input flags from client to server. encode writes them as two booleans, decode
 * reads them back in the same order, and handle hands the message to
 * ChocoboWhistlesMod.handleFlightInput on the server's work queue.
 */
package com.example.chocobowhistles.network;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ChocoboFlightInputPayload(boolean flapPressed, boolean descendHeld) {
    public static void encode(ChocoboFlightInputPayload msg, FriendlyByteBuf buf) {
        // Booleans are written without tags, so this write order must match the read order in
        // decode, or the two flags swap.
        buf.writeBoolean(msg.flapPressed);
        buf.writeBoolean(msg.descendHeld);
    }

    public static ChocoboFlightInputPayload decode(FriendlyByteBuf buf) {
        return new ChocoboFlightInputPayload(buf.readBoolean(), buf.readBoolean());
    }

    public static void handle(ChocoboFlightInputPayload msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // enqueueWork defers the call to the main thread. getSender can be null, and in that case
        // the message is dropped.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                ChocoboWhistlesMod.handleFlightInput(player, msg);
            }
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.setPacketHandled(true);
    }
}
