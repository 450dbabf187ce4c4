/*
 * Wires up the mod's client side. init loads the sound settings, then registers the model layer,
 * renderer, client commands and a sound filter on the mod and Forge buses. The filter drops kweh
 * or musique sounds while their setting is off. At the end of each client tick, two routines run
 * that share static state. tickRideMusic keeps one looping track alive while the player rides a
 * live chocobo. tickFlightControls turns each new jump press, from the keyboard or from
 * Controllable found by reflection, into one flap that is applied locally and sent to the server.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.network.Networking;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public final class ChocoboWhistlesClient {
    /**
     * ChocoboRenderer uses the same location to build its model that is registered here, so both
     * must name it identically.
     */
    public static final ModelLayerLocation CHOCOBO_MODEL_LAYER =
            new ModelLayerLocation(ChocoboWhistlesMod.id("chocobo"), "main");
    /**
     * The one ride track currently playing, or null. Only tickRideMusic and stopRideMusic change
     * it.
     */
    private static RideMusicSoundInstance rideMusic;
    /**
     * Jump state from the previous tick, used to detect the moment of pressing so that holding
     * jump gives one flap, not one per tick.
     */
    private static boolean previousJumpPressed = false;
    /**
     * Null means the Controllable lookup has not run yet, false means it failed, and true means
     * both reflected members were found.
     */
    private static Boolean controllableLoaded = null;
    private static Field controllableJumpField = null;
    private static Method controllableIsButtonDownMethod = null;

    private ChocoboWhistlesClient() {
    }

    public static void init(IEventBus modBus) {
        // Settings are loaded before any listener that reads them is registered.
        ChocoboSoundSettings.load();
        modBus.addListener(ChocoboWhistlesClient::registerLayerDefinitions);
        modBus.addListener(ChocoboWhistlesClient::registerRenderers);
        MinecraftForge.EVENT_BUS.addListener(ChocoboWhistlesClient::onRegisterClientCommands);
        MinecraftForge.EVENT_BUS.addListener(ChocoboWhistlesClient::onPlaySound);
        MinecraftForge.EVENT_BUS.register(ForgeClientEvents.class);
    }

    private static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CHOCOBO_MODEL_LAYER, ChocoboModel::getLayerDefinition);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CHOCOBO.get(), ChocoboRenderer::new);
    }

    private static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        ChocoboSoundCommands.register(event);
    }

    /**
     * A null sound is skipped. Setting the event's sound to null keeps the matched sound from
     * playing.
     */
    private static void onPlaySound(PlaySoundEvent event) {
        SoundInstance sound = event.getSound();
        if (sound == null) {
            return;
        }

        ResourceLocation location = sound.m_7904_();
        // The kweh check returns on a match, so a cancelled kweh sound is never also tested
        // against the music id.
        if (!ChocoboSoundSettings.isKwehEnabled() && location.equals(ChocoboWhistlesMod.id("kweh"))) {
            event.setSound(null);
            return;
        }
        if (!ChocoboSoundSettings.isMusicEnabled() && location.equals(ChocoboWhistlesMod.id("musique"))) {
            event.setSound(null);
        }
    }

    @Mod.EventBusSubscriber(modid = ChocoboWhistlesMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeClientEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // ClientTickEvent fires in both START and END phases, so filtering to END runs the
            // music and flight logic once per tick.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            Minecraft client = Minecraft.m_91087_();
            tickRideMusic(client);
            tickFlightControls(client);
        }
    }

    private static void tickRideMusic(Minecraft client) {
        // Without a player or sound manager, any current track is stopped and its reference
        // dropped.
        if (client.f_91074_ == null || client.m_91106_() == null) {
            stopRideMusic(client);
            return;
        }

        // Only a mount that is alive and not removed counts. A dead or despawned chocobo yields
        // null, which stops the music below.
        ChocoboEntity chocobo = client.f_91074_.m_20202_() instanceof ChocoboEntity entity && entity.m_6084_()
                && !entity.m_213877_() ? entity : null;
        if (!ChocoboSoundSettings.isMusicEnabled() || chocobo == null) {
            stopRideMusic(client);
            return;
        }

        // An instance is bound to one chocobo, so switching mounts stops the old track before a
        // new one starts; a track the sound engine stopped on its own is replaced the same way.
        if (rideMusic != null && (rideMusic.getChocobo() != chocobo || !client.m_91106_().m_120403_(rideMusic))) {
            stopRideMusic(client);
        }

        // A track is started only when none is held, so at most one plays at a time.
        if (rideMusic == null) {
            rideMusic = new RideMusicSoundInstance(client, chocobo);
            client.m_91106_().m_120367_(rideMusic);
        }
    }

    private static void stopRideMusic(Minecraft client) {
        if (rideMusic == null) {
            return;
        }
        // The instance is marked stopped before the sound manager is asked to stop it, so it also
        // ends when no manager exists. The reference is cleared either way so the next tick can
        // start fresh.
        rideMusic.halt();
        if (client != null && client.m_91106_() != null) {
            client.m_91106_().m_120399_(rideMusic);
        }
        rideMusic = null;
    }

    private static void tickFlightControls(Minecraft client) {
        if (client.f_91074_ == null || client.f_91066_ == null) {
            // Resetting here means a jump already held when the player mounts counts as a new
            // press on the first riding tick.
            previousJumpPressed = false;
            return;
        }
        if (!(client.f_91074_.m_20202_() instanceof ChocoboEntity chocobo)) {
            previousJumpPressed = false;
            return;
        }

        KeyMapping jumpKey = client.f_91066_.f_92089_;
        boolean jumpPressed = jumpKey.m_90857_() || isControllableJumpPressed();
        // Holding jump for three ticks gives pressed values true, true, true against previous
        // values false, true, true. flapPressed is therefore true only on the first tick.
        boolean flapPressed = jumpPressed && !previousJumpPressed;
        // The local chocobo gets input every tick, including false, while the server hears only
        // about flaps, so at most one packet goes out per press.
        chocobo.applyFlightInput(flapPressed, false);
        if (flapPressed) {
            Networking.sendToServer(new ChocoboFlightInputPayload(true, false));
        }
        previousJumpPressed = jumpPressed;
    }

    // Optional support for the Controllable mod's jump button, looked up reflectively once.
    private static boolean isControllableJumpPressed() {
        // The lookup runs once. controllableLoaded is set to false before the attempt, so a
        // missing class or member leaves it false and the lookup is never retried.
        if (controllableLoaded == null) {
            controllableLoaded = false;
            try {
                Class<?> buttonBindingsClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBindings");
                Class<?> buttonBindingClass = Class.forName("com.mrcrayfish.controllable.client.binding.ButtonBinding");
                controllableJumpField = buttonBindingsClass.getField("JUMP");
                controllableIsButtonDownMethod = buttonBindingClass.getMethod("isButtonDown");
                controllableLoaded = true;
            } catch (ReflectiveOperationException ignored) {
            }
        }

        if (!Boolean.TRUE.equals(controllableLoaded) || controllableJumpField == null || controllableIsButtonDownMethod == null) {
            return false;
        }

        try {
            // JUMP is read as a static field, hence the null receiver. A null binding or any
            // reflective failure counts as not pressed.
            Object jumpBinding = controllableJumpField.get(null);
            return jumpBinding != null && Boolean.TRUE.equals(controllableIsButtonDownMethod.invoke(jumpBinding));
        } catch (ReflectiveOperationException ignored) {
            return false;
        }
    }
}
