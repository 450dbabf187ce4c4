/*
 * Checks what booting the mod through `ExampleLoader` produced. It covers per-namespace registry
 * counts, the chocobo's default attributes and spawn placement, the client config file, the model
 * layer and renderer, the `chocobo sounds` command, and each creative tab's contents. Boot happens
 * once through `TestHost`'s static initialiser, and every assertion reads the shared static
 * results.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.client.ChocoboWhistlesClient;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.example.ExampleLoader;
import com.example.chocobowhistles.item.ModItems;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    static {
        TestHost.boot();
    }

    @Test
    void loadingRegistersContentAttributesSetupAndClientParts() throws Exception {
        // Only keys whose namespace equals `MOD_ID` are counted, so vanilla entries do not change
        // these numbers. The 16 items match the 7 whistles plus the 9 entries of the second tab
        // below, so every mod item sits in one of the two tabs.
        assertEquals(3, namespaced(ForgeRegistries.SOUND_EVENTS));
        assertEquals(1, namespaced(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, namespaced(ForgeRegistries.BLOCKS));
        assertEquals(16, namespaced(ForgeRegistries.ITEMS));

        // Present only if a listener answered the `EntityAttributeCreationEvent` posted during
        // load.
        AttributeSupplier attributes = DefaultAttributes.get(ModEntities.CHOCOBO.get());
        assertEquals(30.0D, attributes.m_22245_(Attributes.f_22276_));
        assertEquals(0.32D, attributes.m_22245_(Attributes.f_22279_));
        assertEquals(16.0D, attributes.m_22245_(Attributes.f_22277_));

        assertTrue(SpawnPlacements.isRegistered(ModEntities.CHOCOBO.get()));
        // The file is written under the temporary game folder during loading.
        assertTrue(Files.exists(TestHost.GAME_DIR.resolve("config/chocobowhistles-client.properties")));
        assertTrue(EntityRendererProvider.Context.LAYERS.containsKey(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER));
        assertNotNull(EntityRenderers.getProvider(ModEntities.CHOCOBO.get()));
        // `execute` returns the command's result, 1 here.
        assertEquals(1, ExampleLoader.COMMANDS.execute("chocobo sounds", new CommandSourceStack()));
    }

    @Test
    void creativeTabsGetTheirOwnItemsOnly() {
        // `List.equals` compares order, so tab entries must be added in exactly this sequence.
        assertEquals(List.of(ModItems.YELLOW_CHOCOBO_WHISTLE.get(), ModItems.WHITE_CHOCOBO_WHISTLE.get(), ModItems.BLACK_CHOCOBO_WHISTLE.get(),
                ModItems.RED_CHOCOBO_WHISTLE.get(), ModItems.BLUE_CHOCOBO_WHISTLE.get(), ModItems.GREEN_CHOCOBO_WHISTLE.get(),
                ModItems.PINK_CHOCOBO_WHISTLE.get()), ExampleLoader.TABS.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(ModItems.GYSAHL_GREEN.get(), ModItems.GYSAHL_SEED.get(), ModItems.YELLOW_CHOCOBO_FEATHER.get(),
                ModItems.WHITE_CHOCOBO_FEATHER.get(), ModItems.BLACK_CHOCOBO_FEATHER.get(), ModItems.RED_CHOCOBO_FEATHER.get(),
                ModItems.BLUE_CHOCOBO_FEATHER.get(), ModItems.GREEN_CHOCOBO_FEATHER.get(), ModItems.PINK_CHOCOBO_FEATHER.get()),
                ExampleLoader.TABS.get(CreativeModeTabs.f_256968_));
        // Every other tab must be empty; the tab's `toString()` is the failure message naming it.
        CreativeModeTabs.allTabs().stream()
                .filter(tab -> tab != CreativeModeTabs.f_256869_ && tab != CreativeModeTabs.f_256968_)
                .forEach(tab -> assertTrue(ExampleLoader.TABS.get(tab).isEmpty(), tab.toString()));
    }

    /**
     * Counts keys whose `m_135827_()` equals `MOD_ID`.
     */
    private static long namespaced(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals(ChocoboWhistlesMod.MOD_ID)).count();
    }
}
