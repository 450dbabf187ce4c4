// Stand-in for Minecraft's net.minecraft.client.resources.sounds.TickableSoundInstance (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    void m_7788_();

    boolean m_7801_();
}
