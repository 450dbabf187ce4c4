// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Property (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() {
        return name;
    }

    /** All values, smallest first. */
    public List<T> getPossibleValues() {
        return values;
    }
}
