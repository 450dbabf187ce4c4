// Stand-in for Minecraft's net.minecraft.world.level.material.Fluid (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Fluid {
    final Set<TagKey<Fluid>> tags;

    @SafeVarargs
    public Fluid(TagKey<Fluid>... tags) {
        this.tags = Set.of(tags);
    }
}
