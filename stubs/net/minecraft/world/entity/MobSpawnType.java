// Stand-in for Minecraft's net.minecraft.world.entity.MobSpawnType (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWN_EGG, COMMAND
}
