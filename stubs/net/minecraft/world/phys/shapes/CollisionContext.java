// Stand-in for Minecraft's net.minecraft.world.phys.shapes.CollisionContext (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
