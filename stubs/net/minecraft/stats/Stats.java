// Stand-in for Minecraft's net.minecraft.stats.Stats (host type), plain behaviour for the mod's build and tests.
package net.minecraft.stats;

import net.minecraft.world.level.block.Block;

public class Stats {
    /** Blocks mined. */
    public static final StatType<Block> f_12949_ = new StatType<>();
}
