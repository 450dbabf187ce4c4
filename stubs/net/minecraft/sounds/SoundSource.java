// Stand-in for Minecraft's net.minecraft.sounds.SoundSource (host type), plain behaviour for the mod's build and tests.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS,
    PLAYERS,
    NEUTRAL
}
