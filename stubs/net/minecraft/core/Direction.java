// Stand-in for Minecraft's net.minecraft.core.Direction (host type), plain behaviour for the mod's build and tests.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
