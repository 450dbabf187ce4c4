// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Plain<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Plain<>();
    public static final IForgeRegistry<Block> BLOCKS = new Plain<>();
    public static final IForgeRegistry<Item> ITEMS = new Plain<>();

    private ForgeRegistries() {
    }

    private static final class Plain<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public V getValue(ResourceLocation key) {
            return entries.get(key);
        }

        @Override
        public Set<ResourceLocation> getKeys() {
            return Collections.unmodifiableSet(entries.keySet());
        }

        @Override
        public void register(ResourceLocation key, V value) {
            // Puts with no checks: a repeated key overwrites, and nothing locks, unlike Forge
            // registries, which lock after loading.
            entries.put(key, value);
        }
    }
}
