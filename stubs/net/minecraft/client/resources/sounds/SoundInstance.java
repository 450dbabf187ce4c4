// Stand-in for Minecraft's net.minecraft.client.resources.sounds.SoundInstance (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation m_7904_();

    boolean m_7767_();

    enum Attenuation {
        NONE,
        LINEAR
    }
}
