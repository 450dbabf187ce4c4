// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    private static final VoxelShape FULL = new VoxelShape(0, 0, 0, 1, 1, 1);

    /**
     * Properties are ignored here, unlike Minecraft, where they set this block's behaviour.
     */
    protected BlockBehaviour(Properties properties) {
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FULL;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /**
     * Always false here; Minecraft returns what the properties set.
     */
    public boolean m_6724_(BlockState state) {
        return false;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** The fluid in every state of this block; none by default. */
    protected FluidState fluidState() {
        return FluidState.EMPTY;
    }

    public static class Properties {
        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Setters ignore their arguments and store nothing, unlike Minecraft's.
         */
        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_60966_() {
            return this;
        }

        public Properties m_60977_() {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
