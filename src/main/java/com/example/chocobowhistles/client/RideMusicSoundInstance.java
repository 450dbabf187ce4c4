/*
 * Plays the musique sound as a looping, non-positional track bound to one chocobo. It stops itself
 * on its per-tick update once the player is gone, music is disabled, or the player no longer rides
 * that living chocobo. ChocoboWhistlesClient creates and discards these instances, and uses
 * getChocobo to spot a mount change.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public final class RideMusicSoundInstance extends AbstractTickableSoundInstance {
    private final Minecraft client;
    private final ChocoboEntity chocobo;

    public RideMusicSoundInstance(Minecraft client, ChocoboEntity chocobo) {
        super(ModSounds.MUSIQUE.get(), SoundSource.PLAYERS, RandomSource.m_216327_());
        this.client = client;
        this.chocobo = chocobo;
        // The track loops with no delay at full volume and pitch. Relative positioning at the
        // origin with no attenuation keeps it equally loud wherever the player is.
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119582_ = true;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        this.f_119575_ = 0.0D;
        this.f_119576_ = 0.0D;
        this.f_119577_ = 0.0D;
    }

    public ChocoboEntity getChocobo() {
        return chocobo;
    }

    public void halt() {
        this.m_119609_();
    }

    @Override
    public boolean m_7767_() {
        // The sound engine checks this before playing, so no track starts while there is no player
        // or music is off.
        return client.f_91074_ != null && ChocoboSoundSettings.isMusicEnabled();
    }

    @Override
    public void m_7788_() {
        // This check returns early, so the mount check below never reads a null player.
        if (client.f_91074_ == null || client.f_91074_.m_213877_() || !ChocoboSoundSettings.isMusicEnabled()) {
            this.m_119609_();
            return;
        }
        if (!chocobo.m_6084_() || chocobo.m_213877_() || client.f_91074_.m_20202_() != chocobo) {
            this.m_119609_();
        }
    }
}
