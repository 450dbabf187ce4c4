// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions (host type), plain behaviour for the mod's build and tests.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
