// Stand-in for Minecraft's net.minecraft.client.Minecraft (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public Options f_91066_ = new Options();
    private final SoundManager soundManager = new SoundManager();
    private MinecraftServer singleplayerServer;

    private Minecraft() {
    }

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public MinecraftServer m_91092_() {
        return singleplayerServer;
    }

    /**
     * This setter exists only in this stub; Minecraft assigns its integrated server internally.
     */
    public void setSingleplayerServer(MinecraftServer server) {
        this.singleplayerServer = server;
    }
}
