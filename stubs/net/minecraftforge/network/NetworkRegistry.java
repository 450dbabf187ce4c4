// Stand-in for Forge's net.minecraftforge.network.NetworkRegistry (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    private NetworkRegistry() {
    }

    /** The integrated client and server share one version, so both sides must accept it. */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        String own = version.get();
        if (!clientAccepted.test(own) || !serverAccepted.test(own)) {
            throw new IllegalArgumentException("Channel " + name + " rejects its own version " + own);
        }
        return new SimpleChannel(name);
    }
}
