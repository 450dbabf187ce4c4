/*
 * Owns the mod's single SimpleChannel and registers the flight-input message on it. init must run
 * before sendToServer sends anything, and calling init again does nothing.
 */
package com.example.chocobowhistles.network;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import java.util.Optional;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class Networking {
    /**
     * Both acceptance predicates require exact equality with this string, so a peer reporting any
     * other protocol value is refused.
     */
    private static final String PROTOCOL = "1";

    private Networking() {
    }

    @SuppressWarnings("null")
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        ChocoboWhistlesMod.id("main"),
        () -> PROTOCOL,
        PROTOCOL::equals,
        PROTOCOL::equals
    );

    /**
     * index hands out message discriminators, starting at 0 for the flight payload. Both sides
     * must register messages in the same order so that the ids match.
     */
    private static int index = 0;
    private static boolean initialized = false;

    @SuppressWarnings("null")
    public static void init() {
        // initialized guards against registering the payload twice, which would also use up a
        // second discriminator.
        if (initialized) {
            return;
        }
        initialized = true;
        // Optional.of(PLAY_TO_SERVER) limits this message to the client-to-server direction.
        CHANNEL.registerMessage(
            index++,
            ChocoboFlightInputPayload.class,
            ChocoboFlightInputPayload::encode,
            ChocoboFlightInputPayload::decode,
            ChocoboFlightInputPayload::handle,
            Optional.of(NetworkDirection.PLAY_TO_SERVER)
        );
    }

    public static void sendToServer(ChocoboFlightInputPayload payload) {
        CHANNEL.sendToServer(payload);
    }
}
