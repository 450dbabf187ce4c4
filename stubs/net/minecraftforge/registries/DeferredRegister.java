// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();
    private boolean filled;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Unlike Forge, which throws once the register event has fired, an entry added after fill is
     * kept but never run.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(() -> {
            I value = supplier.get();
            registry.register(object.getId(), value);
            object.resolve(value);
        });
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::fill);
    }

    /** Runs each supplier once, on the first RegisterEvent for this register's registry. */
    private void fill(RegisterEvent event) {
        if (event.registry() == registry && !filled) {
            filled = true;
            entries.forEach(Runnable::run);
        }
    }
}
