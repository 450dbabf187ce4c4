// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomLookAroundGoal (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
    }
}
