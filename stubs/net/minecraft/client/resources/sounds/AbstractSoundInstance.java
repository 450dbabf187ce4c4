// Stand-in for Minecraft's net.minecraft.client.resources.sounds.AbstractSoundInstance (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    protected boolean f_119582_;

    protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
        // Keeps only the event location and ignores source and random, both of which Minecraft's
        // AbstractSoundInstance stores.
        this.location = event.m_11660_();
    }

    @Override
    public ResourceLocation m_7904_() {
        return location;
    }

    @Override
    public boolean m_7767_() {
        return true;
    }
}
