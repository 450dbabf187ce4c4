// Stand-in for Minecraft's net.minecraft.world.entity.player.Player (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Stat<?>> awardedStats = new ArrayList<>();
    public float exhaustion;

    public Player(Level level, UUID uuid) {
        super(null, level);
        this.uuid = uuid;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_36246_(Stat<?> stat) {
        awardedStats.add(stat);
    }

    /**
     * Each amount is added here; the real player adds it to its food data and skips it while
     * invulnerable.
     */
    public void m_36399_(float amount) {
        exhaustion += amount;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }
}
