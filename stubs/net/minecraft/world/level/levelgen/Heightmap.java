// Stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES
    }
}
