// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public ItemCooldowns() {
    }

    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, ticks);
    }

    public int getCooldown(Item item) {
        return cooldowns.getOrDefault(item, 0);
    }
}
