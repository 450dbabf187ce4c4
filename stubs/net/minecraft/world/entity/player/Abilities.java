// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Instant building: used items are not consumed. */
    public boolean f_35937_;
}
