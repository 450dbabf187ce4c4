// Stand-in for Minecraft's net.minecraft.tags.TagKey (host type), plain behaviour for the mod's build and tests.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/** A plain tag key, named by its location. */
public record TagKey<T>(ResourceLocation location) {
}
