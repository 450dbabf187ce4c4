// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacements (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/** Keeps each type's spawn rule, which the host asks before a natural spawn. */
public final class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    private SpawnPlacements() {
    }

    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        if (RULES.putIfAbsent(type, predicate) != null) {
            throw new IllegalStateException("Duplicate spawn placement for " + type);
        }
    }

    /** Whether a natural spawn of the type may happen there; true when no rule is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = (SpawnPredicate<T>) RULES.get(type);
        return predicate == null || predicate.test(type, level, spawnType, pos, random);
    }

    public static boolean isRegistered(EntityType<?> type) {
        return RULES.containsKey(type);
    }

    public enum Type {
        ON_GROUND
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
