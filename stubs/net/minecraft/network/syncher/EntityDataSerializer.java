// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer (host type), plain behaviour for the mod's build and tests.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
