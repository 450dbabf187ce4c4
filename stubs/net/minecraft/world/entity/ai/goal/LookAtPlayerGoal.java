// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {
        this.mob = mob;
    }
}
