// Stand-in for Minecraft's net.minecraft.world.entity.EntityDimensions (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

public class EntityDimensions {
}
