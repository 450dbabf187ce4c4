// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283915_ = new MapColor();

    private MapColor() {
    }
}
