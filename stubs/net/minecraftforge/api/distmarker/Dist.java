// Stand-in for Forge's net.minecraftforge.api.distmarker.Dist (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
