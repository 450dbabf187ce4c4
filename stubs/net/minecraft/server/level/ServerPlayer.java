// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer (host type), plain behaviour for the mod's build and tests.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** Joins the level and its server's player list, as a player logging in. */
    public ServerPlayer(ServerLevel level, UUID uuid) {
        super(level, uuid);
        level.m_7967_(this);
        level.m_7654_().m_6846_().add(this);
    }
}
