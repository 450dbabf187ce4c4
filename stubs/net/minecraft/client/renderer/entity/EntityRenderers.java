// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderers (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    private EntityRenderers() {
    }

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Minecraft's class has no such getter, so this stub adds one that returns the registered
     * provider, or null for an unregistered type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRendererProvider<T> getProvider(EntityType<? extends T> type) {
        return (EntityRendererProvider<T>) PROVIDERS.get(type);
    }
}
