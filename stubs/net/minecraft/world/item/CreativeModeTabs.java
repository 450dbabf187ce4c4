// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTabs (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    private static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    /** Tools and utilities. */
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    private static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    /** Ingredients. */
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");

    private CreativeModeTabs() {
    }

    /**
     * Only four tabs here, whereas the real list holds every registered tab, such as food and
     * spawn eggs.
     */
    public static List<ResourceKey<CreativeModeTab>> allTabs() {
        return List.of(BUILDING_BLOCKS, f_256869_, COMBAT, f_256968_);
    }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.create("creative_mode_tab", new ResourceLocation("minecraft", name));
    }
}
