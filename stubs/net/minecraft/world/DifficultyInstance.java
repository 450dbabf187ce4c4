// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world;

public class DifficultyInstance {
}
