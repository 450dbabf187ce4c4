// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;

    private FMLEnvironment() {
    }
}
