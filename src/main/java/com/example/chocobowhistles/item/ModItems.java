/*
 * Declares all of the mod's items on one Forge DeferredRegister keyed by
 * ChocoboWhistlesMod.MOD_ID. There are seven whistles, one per ChocoboVariant and each built with
 * m_41487_(1), seven matching feathers, one green and one seed. Each field is a RegistryObject
 * whose supplier runs only when the register fires, so get() in getFeatherForVariant and
 * buildCreativeTab must not be called before registration. buildCreativeTab puts the whistles into
 * one creative tab and the green, seed and feathers into another, chosen by tab key.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    private ModItems() {
    }

    /**
     * Every item below goes through this register. Nothing here constructs an item while the class
     * loads; the register runs each supplier later.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ChocoboWhistlesMod.MOD_ID);

    /**
     * Each whistle supplier bakes its ChocoboVariant into the WhistleItem, so the registry name
     * and the variant must be kept in step by hand.
     */
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> YELLOW_CHOCOBO_WHISTLE = ITEMS.register("yellow_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.YELLOW, new Item.Properties().m_41487_(1)));
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> WHITE_CHOCOBO_WHISTLE = ITEMS.register("white_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.WHITE, new Item.Properties().m_41487_(1)));
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> BLACK_CHOCOBO_WHISTLE = ITEMS.register("black_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.BLACK, new Item.Properties().m_41487_(1)));
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> RED_CHOCOBO_WHISTLE = ITEMS.register("red_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.RED, new Item.Properties().m_41487_(1)));
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> BLUE_CHOCOBO_WHISTLE = ITEMS.register("blue_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.BLUE, new Item.Properties().m_41487_(1)));
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> GREEN_CHOCOBO_WHISTLE = ITEMS.register("green_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.GREEN, new Item.Properties().m_41487_(1)));
    @SuppressWarnings("null")
    public static final RegistryObject<WhistleItem> PINK_CHOCOBO_WHISTLE = ITEMS.register("pink_chocobo_whistle", () -> new WhistleItem(WhistleItem.ChocoboVariant.PINK, new Item.Properties().m_41487_(1)));

    /**
     * The feathers are plain Item instances with default properties and differ only by registry
     * name. getFeatherForVariant is what links each feather to a variant.
     */
    @SuppressWarnings("null")
    public static final RegistryObject<Item> YELLOW_CHOCOBO_FEATHER = ITEMS.register("yellow_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> WHITE_CHOCOBO_FEATHER = ITEMS.register("white_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> BLACK_CHOCOBO_FEATHER = ITEMS.register("black_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> RED_CHOCOBO_FEATHER = ITEMS.register("red_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> BLUE_CHOCOBO_FEATHER = ITEMS.register("blue_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> GREEN_CHOCOBO_FEATHER = ITEMS.register("green_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> PINK_CHOCOBO_FEATHER = ITEMS.register("pink_chocobo_feather", () -> new Item(new Item.Properties()));
    @SuppressWarnings("null")
    public static final RegistryObject<Item> GYSAHL_GREEN = ITEMS.register("gysahl_green", () -> new Item(new Item.Properties()));
    /**
     * The seed is registered as a GysahlSeedItem, so using it on a block runs that class's
     * planting checks rather than plain Item behaviour.
     */
    @SuppressWarnings("null")
    public static final RegistryObject<GysahlSeedItem> GYSAHL_SEED = ITEMS.register("gysahl_seed", () -> new GysahlSeedItem(new Item.Properties()));

    /**
     * The switch has one case for each of the seven constants and no default. If a constant is
     * added to ChocoboVariant without a case here, the code will not compile. A null variant
     * throws NullPointerException.
     */
    public static Item getFeatherForVariant(WhistleItem.ChocoboVariant variant) {
        return switch (variant) {
            case YELLOW -> YELLOW_CHOCOBO_FEATHER.get();
            case WHITE -> WHITE_CHOCOBO_FEATHER.get();
            case BLACK -> BLACK_CHOCOBO_FEATHER.get();
            case RED -> RED_CHOCOBO_FEATHER.get();
            case BLUE -> BLUE_CHOCOBO_FEATHER.get();
            case GREEN -> GREEN_CHOCOBO_FEATHER.get();
            case PINK -> PINK_CHOCOBO_FEATHER.get();
        };
    }

    public static void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The tab keys are compared with ==. An event for any other tab falls through both checks
        // and adds nothing. The order of the calls sets the order in which the items show in the
        // tab.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(YELLOW_CHOCOBO_WHISTLE.get());
            event.m_246326_(WHITE_CHOCOBO_WHISTLE.get());
            event.m_246326_(BLACK_CHOCOBO_WHISTLE.get());
            event.m_246326_(RED_CHOCOBO_WHISTLE.get());
            event.m_246326_(BLUE_CHOCOBO_WHISTLE.get());
            event.m_246326_(GREEN_CHOCOBO_WHISTLE.get());
            event.m_246326_(PINK_CHOCOBO_WHISTLE.get());
        }

        // This is a separate if rather than an else, but one key cannot equal both constants, so
        // each event fills at most one of the two groups.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(GYSAHL_GREEN.get());
            event.m_246326_(GYSAHL_SEED.get());
            event.m_246326_(YELLOW_CHOCOBO_FEATHER.get());
            event.m_246326_(WHITE_CHOCOBO_FEATHER.get());
            event.m_246326_(BLACK_CHOCOBO_FEATHER.get());
            event.m_246326_(RED_CHOCOBO_FEATHER.get());
            event.m_246326_(BLUE_CHOCOBO_FEATHER.get());
            event.m_246326_(GREEN_CHOCOBO_FEATHER.get());
            event.m_246326_(PINK_CHOCOBO_FEATHER.get());
        }
    }
}
