/*
 * Boots the mod once and keeps what it produced. `load` sets the client dist and game folder, then
 * constructs `ChocoboWhistlesMod`. It then posts, in a fixed order, the registry events, attribute
 * creation, common setup, one tab-building event per creative tab, and the two renderer events to
 * the mod bus. Client commands are posted last, on the global bus. The collected tab entries and
 * the command dispatcher stay in static fields for later callers, and `main` prints the registry
 * keys and tab contents from them.
 */
package com.example.chocobowhistles.example;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the loader's part on the stand-in host: a single-player client loads the mod and posts the
 * lifecycle events, then prints what the mod registered and each creative tab's contents.
 */
public final class ExampleLoader {
    /**
     * Filled only by the `RegisterClientCommandsEvent` posted at the end of `load`; it is empty
     * until `load` has run.
     */
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    /**
     * A `LinkedHashMap`, so iteration follows `CreativeModeTabs.allTabs()` order, which is the
     * order `main` prints. Each value is the entry list its tab's event collected.
     */
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TABS = new LinkedHashMap<>();
    /**
     * `RegisterEvent`s are posted in this list's order, and `main` prints each registry's keys in
     * the same order.
     */
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES);
    /**
     * Guarded by the lock on `load`, so the events are posted at most once however many callers
     * boot.
     */
    private static boolean loaded;

    private ExampleLoader() {
    }

    /**
     * `synchronized` keeps two threads from both passing the `loaded` check and posting every
     * event twice.
     */
    public static synchronized void load(Path gameDir) {
        if (loaded) {
            return;
        }
        // Set before any event is posted. Java locks are reentrant, so a nested `load` call from
        // inside a handler returns here instead of recursing.
        loaded = true;
        // Set ahead of the mod constructor and all events, so anything they check about the side
        // sees CLIENT.
        FMLEnvironment.dist = Dist.CLIENT;
        FMLPaths.setGameDir(gameDir);
        // The instance is not kept; the constructor is called only for what it does to the buses,
        // before the first event is posted.
        new ChocoboWhistlesMod();

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // One `RegisterEvent` per registry in `REGISTRIES`, so sounds are posted before blocks,
        // items and entity types.
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        // Each tab gets its own event, and its entries are read only after `post` returns, once
        // every listener has added to it.
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allTabs()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            TABS.put(tab, event.getEntries());
        }
        // Both renderer events follow setup and tab building.
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // Commands go to `MinecraftForge.EVENT_BUS`, not the mod bus, and land in `COMMANDS`.
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(COMMANDS));
    }

    public static void main(String[] args) {
        // With no argument the game folder is `run`, relative to the working directory.
        load(Path.of(args.length > 0 ? args[0] : "run"));
        REGISTRIES.forEach(registry -> System.out.println("registered: " + registry.getKeys()));
        // Reverse lookup from item object to its registry key, so tab entries print as names. An
        // entry that is not in `ITEMS` prints as null.
        Map<Object, ResourceLocation> names = new HashMap<>();
        ForgeRegistries.ITEMS.getKeys().forEach(key -> names.put(ForgeRegistries.ITEMS.getValue(key), key));
        TABS.forEach((tab, items) -> System.out.println(tab + ": " + items.stream().map(names::get).toList()));
    }
}
