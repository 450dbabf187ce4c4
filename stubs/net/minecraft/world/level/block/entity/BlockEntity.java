// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
