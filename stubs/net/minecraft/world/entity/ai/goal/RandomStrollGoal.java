// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomStrollGoal (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;

    public RandomStrollGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
    }
}
