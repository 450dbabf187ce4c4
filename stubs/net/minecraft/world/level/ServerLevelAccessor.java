// Stand-in for Minecraft's net.minecraft.world.level.ServerLevelAccessor (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
