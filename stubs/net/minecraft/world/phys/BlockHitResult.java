// Stand-in for Minecraft's net.minecraft.world.phys.BlockHitResult (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** The clicked block and face. */
public record BlockHitResult(BlockPos pos, Direction direction) {
}
