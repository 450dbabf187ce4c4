// Stand-in for Minecraft's net.minecraft.world.entity.MoverType (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER
}
