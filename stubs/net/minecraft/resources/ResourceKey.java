// Stand-in for Minecraft's net.minecraft.resources.ResourceKey (host type), plain behaviour for the mod's build and tests.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

/** A key in a named registry; one instance per (registry, location), so keys compare with ==. */
public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> KEYS = new HashMap<>();
    private final String registry;
    private final ResourceLocation location;

    private ResourceKey(String registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ResourceKey<T> create(String registry, ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(registry + " / " + location, k -> new ResourceKey<>(registry, location));
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
