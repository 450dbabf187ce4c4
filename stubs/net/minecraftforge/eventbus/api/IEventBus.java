// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** An instance wires its non-static @SubscribeEvent methods; a Class its static ones. */
    void register(Object target);

    void post(Event event);
}
