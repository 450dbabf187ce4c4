// Stand-in for Forge's net.minecraftforge.registries.RegisterEvent (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    IForgeRegistry<?> registry() {
        return registry;
    }
}
