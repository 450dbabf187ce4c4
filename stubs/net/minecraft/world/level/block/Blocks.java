// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.block;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class Blocks {
    private static final FluidState WATER = new FluidState(new Fluid(FluidTags.f_13131_));

    /**
     * All five use bare default properties and are never registered, unlike Minecraft's blocks.
     */
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50493_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50093_ = new FarmBlock(BlockBehaviour.Properties.m_284310_());
    public static final Block f_49990_ = new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        protected FluidState fluidState() {
            return WATER;
        }
    };
}
