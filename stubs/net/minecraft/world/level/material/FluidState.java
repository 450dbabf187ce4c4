// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    /** The state of every block that holds no fluid. */
    public static final FluidState EMPTY = new FluidState(null);

    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return fluid != null && fluid.tags.contains(tag);
    }
}
