// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel (host type), plain behaviour for the mod's build and tests.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    public final List<SpawnedParticles> particles = new ArrayList<>();

    public record SpawnedParticles(ParticleOptions type, double x, double y, double z, int count) {
    }

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
        server.addLevel(this);
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    /** A copy, so entities may be discarded while it is iterated. */
    public Iterable<Entity> m_8583_() {
        return List.copyOf(entities);
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new SpawnedParticles(type, x, y, z, count));
        return count;
    }
}
