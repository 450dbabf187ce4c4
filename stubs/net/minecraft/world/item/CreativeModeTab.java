// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.item;

public class CreativeModeTab {
}
