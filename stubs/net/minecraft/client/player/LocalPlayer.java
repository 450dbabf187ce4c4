// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level clientLevel, UUID uuid) {
        super(clientLevel, uuid);
    }
}
