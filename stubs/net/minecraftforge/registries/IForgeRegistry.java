// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);

    /** In insertion order. */
    Set<ResourceLocation> getKeys();

    void register(ResourceLocation key, V value);
}
