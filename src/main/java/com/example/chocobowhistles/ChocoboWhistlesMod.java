/*
 * Entry point of the mod: it wires the deferred registers and setup listeners onto the mod bus,
 * and it registers this instance on the game bus for server ticks. Whistle summons go through a
 * static queue. queueSummon adds at most one entry per player, each end-phase server tick counts
 * every entry down, and an entry that reaches zero spawns a new chocobo beside its player once
 * every chocobo that player already owns has been discarded. handleFlightInput relays network
 * input to a chocobo only when the sending player is its m_6688_.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.client.ChocoboWhistlesClient;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.network.Networking;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(ChocoboWhistlesMod.MOD_ID)
public final class ChocoboWhistlesMod {
    public static final String MOD_ID = "chocobowhistles";

    /**
     * Shared by queueSummon, hasPendingSummon and the tick handler. It holds no more than one
     * entry per player UUID, because queueSummon removes any existing entry first.
     */
    private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

    public ChocoboWhistlesMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // The deferred registers must be attached to the mod bus here, during construction, or
        // their register calls never run.
        ModSounds.SOUND_EVENTS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        modBus.addListener(this::commonSetup);
        modBus.addListener(this::onBuildCreativeTabContents);
        modBus.addListener(this::onEntityAttributes);

        // Registering the instance, not the class, is what lets the non-static onServerTick
        // receive game-bus events.
        MinecraftForge.EVENT_BUS.register(this);

        // Client-only setup is reached only on the client distribution, so a dedicated server
        // never calls into the client class.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ChocoboWhistlesClient.init(modBus);
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Deferred with enqueueWork so that network setup and spawn placement registration run on
        // the main thread rather than on the parallel setup thread.
        event.enqueueWork(() -> {
            Networking.init();
            SpawnPlacements.m_21754_(
                    ModEntities.CHOCOBO.get(),
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    ChocoboEntity::checkChocoboSpawnRules
            );
        });
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    private void onBuildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        ModItems.buildCreativeTab(event);
    }

    private void onEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.CHOCOBO.get(), ChocoboEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Acting only in the END phase means each server tick decrements every pending summon
        // exactly once.
        if (event.phase != TickEvent.Phase.END || event.getServer() == null) {
            return;
        }
        tickPendingSummons(event.getServer());
    }

    /**
     * Lets callers check whether a player already has a summon counting down.
     */
    public static boolean hasPendingSummon(UUID playerUuid) {
        return PENDING_SUMMONS.stream().anyMatch(entry -> entry.playerUuid().equals(playerUuid));
    }

    /**
     * Re-queuing replaces the player's earlier summon and restarts the countdown. The delay is
     * clamped to at least 1, so a delay of 0 or below fires on the next end-phase tick.
     */
    public static void queueSummon(ServerPlayer player, int delayTicks, WhistleItem.ChocoboVariant variant) {
        PENDING_SUMMONS.removeIf(entry -> entry.playerUuid().equals(player.m_20148_()));
        PENDING_SUMMONS.add(new PendingSummon(player.m_20148_(), Math.max(1, delayTicks), variant));
    }

    private static void tickPendingSummons(MinecraftServer server) {
        if (PENDING_SUMMONS.isEmpty()) {
            return;
        }

        List<PendingSummon> remaining = new ArrayList<>();
        for (PendingSummon pending : PENDING_SUMMONS) {
            // Example: an entry queued with delay 3 becomes 2, then 1, and then 0 on the third
            // end-phase tick, which is the tick it fires on.
            PendingSummon updated = pending.tick();
            if (updated.ticksLeft() > 0) {
                remaining.add(updated);
                continue;
            }

            ServerPlayer player = server.m_6846_().m_11259_(pending.playerUuid());
            // An entry that expires while its player is absent, fails m_6084_, or is not in a
            // ServerLevel is dropped without retrying, because it was never added to remaining.
            if (player == null || !player.m_6084_() || !(player.m_9236_() instanceof ServerLevel level)) {
                continue;
            }

            summonMount(level, player, pending.variant());
        }

        // Replacing the list contents in one step after the loop avoids changing PENDING_SUMMONS
        // while it is being iterated.
        PENDING_SUMMONS.clear();
        PENDING_SUMMONS.addAll(remaining);
    }

    private static void summonMount(ServerLevel level, ServerPlayer player, WhistleItem.ChocoboVariant variant) {
        if (player.m_20194_() == null) {
            return;
        }

        // Removes every chocobo this player owns, in every level, before spawning the new one.
        discardOwnedChocobos(player.m_20194_(), player.m_20148_());

        ChocoboEntity chocobo = ModEntities.CHOCOBO.get().m_20615_(level);
        if (chocobo == null) {
            return;
        }

        // Example: at yaw 90 the sine is 1 and the cosine is about 0, so the mount spawns at x
        // minus 1.2 with z almost unchanged, at the player's m_20186_ height.
        float yaw = player.m_146908_();
        double spawnDistance = 1.2D;
        double radians = Math.toRadians(yaw);
        // Place the mount just behind the player, facing the same way
        double spawnX = player.m_20185_() - Math.sin(radians) * spawnDistance;
        double spawnZ = player.m_20189_() + Math.cos(radians) * spawnDistance;

        chocobo.m_7678_(spawnX, player.m_20186_(), spawnZ, yaw, 0.0F);
        chocobo.m_5616_(yaw);
        chocobo.m_5618_(yaw);
        // The owner UUID set here is what discardOwnedChocobos matches on during the next summon.
        chocobo.setOwnerUuid(player.m_20148_());
        chocobo.setVariant(variant);
        chocobo.m_21530_();

        level.m_7967_(chocobo);
        player.m_7998_(chocobo, true);
    }

    /**
     * Public so other code can clear a player's mounts too. Chocobos whose owner UUID is null
     * never match, because the equals call is made on the non-null ownerUuid.
     */
    public static void discardOwnedChocobos(MinecraftServer server, UUID ownerUuid) {
        for (ServerLevel level : server.m_129785_()) {
            // A copy, since discarding removes the entity from the level's own collection.
            List<Entity> entities = new ArrayList<>();
            level.m_8583_().forEach(entities::add);
            for (Entity entity : entities) {
                if (entity instanceof ChocoboEntity chocobo && ownerUuid.equals(chocobo.getOwnerUuid())) {
                    chocobo.m_146870_();
                }
            }
        }
    }

    /**
     * Both checks must pass before the payload does anything: the player's m_20202_ has to be a
     * ChocoboEntity, and that chocobo's m_6688_ has to be this same player. Otherwise the input is
     * ignored.
     */
    public static void handleFlightInput(ServerPlayer player, ChocoboFlightInputPayload payload) {
        if (!(player.m_20202_() instanceof ChocoboEntity chocobo)) {
            return;
        }
        if (!player.equals(chocobo.m_6688_())) {
            return;
        }
        chocobo.applyFlightInput(payload.flapPressed(), payload.descendHeld());
    }

    /**
     * Immutable: tick returns a new record with one fewer tick rather than changing this one.
     */
    private record PendingSummon(UUID playerUuid, int ticksLeft, WhistleItem.ChocoboVariant variant) {
        private PendingSummon tick() {
            return new PendingSummon(playerUuid, ticksLeft - 1, variant);
        }
    }
}
