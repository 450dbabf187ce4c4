// Stand-in for Minecraft's net.minecraft.world.level.LevelReader (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int skyDarken);
}
