// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes (host type), plain behaviour for the mod's build and tests.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_123796_ = new SimpleParticleType("poof");
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");

    private ParticleTypes() {
    }
}
