// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
