// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

/** Keeps the goals by priority; the plain host runs no AI. */
public class GoalSelector {
    private final Map<Integer, Goal> goals = new TreeMap<>();

    public void m_25352_(int priority, Goal goal) {
        goals.put(priority, goal);
    }
}
