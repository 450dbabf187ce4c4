/*
 * A crop that can only stand on Blocks.f_50093_ when the fluid tag f_13131_ is within one block in
 * every direction. It grows through AGE 0 to MAX_AGE by random ticks, by the m_214148_ path, and
 * by interacting with an Items.f_42499_ stack. While the crop stands on f_50093_, each random tick
 * and each growth step sets the f_53243_ property below it to 7. At full age it stores a HARVESTS
 * count, and each interaction with that item yields greens and lowers the count until the block is
 * removed. Breaking it drops a seed before full age, or greens and sometimes seeds at full age,
 * with more when a HoeItem is used.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GysahlPlantBlock extends BushBlock implements BonemealableBlock {
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * Number of interactions left at full age. advanceGrowth sets it to 3 or 4, and a stored 0 is
     * treated as 3 when harvesting.
     */
    public static final IntegerProperty HARVESTS = IntegerProperty.m_61631_("harvests", 0, 4);

    /**
     * The bounding shapes grow with age. The first is a 4-unit-wide footprint 3 units tall, and
     * the last is 10 units wide and 12 tall, using the coordinates given to Block.m_49796_.
     */
    private static final VoxelShape SHAPE_STAGE_1 = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 3.0D, 10.0D);
    private static final VoxelShape SHAPE_STAGE_2 = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 5.0D, 11.0D);
    private static final VoxelShape SHAPE_STAGE_3 = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);
    private static final VoxelShape SHAPE_STAGE_4 = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);

    /**
     * Every new plant starts at AGE 0 with HARVESTS 0.
     */
    public GysahlPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(AGE, 0)
                .m_61124_(HARVESTS, 0));
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.GYSAHL_SEED.get());
    }

    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    /**
     * Requires both conditions: f_50093_ directly below and the tag f_13131_ somewhere in the
     * surrounding cube checked by hasNearbyWater.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60713_(Blocks.f_50093_) && hasNearbyWater(level, pos);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The default branch covers AGE 3, which is MAX_AGE, and any value above it.
        return switch (state.m_61143_(AGE)) {
            case 0 -> SHAPE_STAGE_1;
            case 1 -> SHAPE_STAGE_2;
            case 2 -> SHAPE_STAGE_3;
            default -> SHAPE_STAGE_4;
        };
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // When m_60710_ fails after a neighbour change, the plant becomes f_50016_'s default
        // state. The seed is dropped only on a Level whose m_5776_ is false, so a client never
        // spawns it.
        if (!state.m_60710_(level, pos)) {
            if (level instanceof Level actualLevel && !actualLevel.m_5776_()) {
                Block.m_49840_(actualLevel, pos, new ItemStack(ModItems.GYSAHL_SEED.get()));
            }
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighbourState, level, pos, neighbourPos);
    }

    public boolean m_6724_(BlockState state) {
        return state.m_61143_(AGE) < MAX_AGE;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Re-checks the placement rules on every random tick, so removing the water or the block
        // underneath later turns the plant back into a seed item.
        if (!m_7898_(state, level, pos)) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.GYSAHL_SEED.get()));
            level.m_7471_(pos, false);
            return;
        }

        // Runs before the age check, so the block underneath is topped up even on a fully grown
        // plant.
        hydrateFarmlandBelow(level, pos);
        if (state.m_61143_(AGE) >= MAX_AGE) {
            return;
        }
        // Growth is allowed only when m_45524_ at the position above returns 9 or more, and then
        // only when m_188503_(35) returns 0.
        if (level.m_45524_(pos.m_7494_(), 0) < 9) {
            return;
        }
        if (random.m_188503_(35) != 0) {
            return;
        }
        advanceGrowth(level, pos, state, random);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack itemStack = player.m_21120_(hand);
        // Any other held item falls through to the parent behaviour. The rest runs only for an
        // Items.f_42499_ stack.
        if (!itemStack.m_150930_(Items.f_42499_)) {
            return super.m_6227_(state, level, pos, player, hand, hitResult);
        }

        int age = state.m_61143_(AGE);
        if (!level.m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) level;
            // The item is consumed unless the player's m_150110_ has f_35937_ set.
            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
            serverLevel.m_5594_(null, pos, SoundEvents.f_11839_, SoundSource.BLOCKS, 1.0F, 1.15F);

            if (age < MAX_AGE) {
                advanceGrowth(serverLevel, pos, state, serverLevel.m_213780_());
            } else {
                int harvestsLeft = state.m_61143_(HARVESTS);
                if (harvestsLeft <= 0) {
                    harvestsLeft = 3;
                }

                // Each harvest drops 3 greens, plus 1 seed when randomSeedChance passes with a
                // 0.33 threshold.
                popHarvest(serverLevel, pos, 3, randomSeedChance(serverLevel.m_213780_(), 0.33F) ? 1 : 0);

                // A stored HARVESTS of n gives exactly n harvests. For example, 4 is rewritten as
                // 3, then 2, then 1, and the interaction that finds 1 removes the block.
                if (harvestsLeft <= 1) {
                    serverLevel.m_7471_(pos, false);
                    serverLevel.m_220407_(GameEvent.f_157794_, pos, GameEvent.Context.m_223719_(player, state));
                } else {
                    BlockState updated = state.m_61124_(HARVESTS, harvestsLeft - 1);
                    serverLevel.m_7731_(pos, updated, 2);
                    serverLevel.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, updated));
                }
            }
        }
        // The server does the work, so both sides report a result that depends only on m_5776_.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack destroyedWith) {
        // The stat and m_36399_ are applied before the branch, so they count on both sides and for
        // every player.
        player.m_36246_(Stats.f_12949_.m_12902_(this));
        player.m_36399_(0.005F);

        // Only this branch calls the parent. On the server, for a player whose m_7500_ is false,
        // the drops below are the only ones produced.
        if (level.m_5776_() || player.m_7500_()) {
            super.m_6240_(level, player, pos, state, blockEntity, destroyedWith);
            return;
        }

        if (state.m_61143_(AGE) < MAX_AGE) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.GYSAHL_SEED.get()));
        } else {
            // At full age a HoeItem gives 5 greens and, when the 0.33 check passes, 2 plus
            // m_188503_(4) seeds. Any other tool gives 3 greens and no seeds.
            boolean usingHoe = destroyedWith.m_41720_() instanceof HoeItem;
            if (usingHoe) {
                int seedCount = randomSeedChance(level.m_213780_(), 0.33F) ? 2 + level.m_213780_().m_188503_(4) : 0;
                popHarvest(level, pos, 5, seedCount);
            } else {
                popHarvest(level, pos, 3, 0);
            }
        }
    }

    /**
     * These three growth hooks all stop at MAX_AGE, so a fully grown plant cannot be advanced
     * further and its HARVESTS value is never reset by them.
     */
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return state.m_61143_(AGE) < MAX_AGE;
    }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return state.m_61143_(AGE) < MAX_AGE;
    }

    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        if (state.m_61143_(AGE) < MAX_AGE) {
            advanceGrowth(level, pos, state, random);
        }
    }

    /**
     * AGE and HARVESTS must be declared here, or the m_61124_ calls that set them on this block's
     * states would fail.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, HARVESTS);
    }

    /**
     * Scans the 27 positions of the 3 by 3 by 3 cube centred on pos, the plant's own position
     * included, and returns on the first fluid carrying tag f_13131_.
     */
    public static boolean hasNearbyWater(LevelReader level, BlockPos pos) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos checkPos = pos.m_7918_(dx, dy, dz);
                    if (level.m_6425_(checkPos).m_205070_(FluidTags.f_13131_)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void hydrateFarmlandBelow(ServerLevel level, BlockPos pos) {
        BlockPos belowPos = pos.m_7495_();
        BlockState below = level.m_8055_(belowPos);
        // Only acts when the block below is f_50093_ with property f_53243_ under 7, so a value
        // already at 7 is not written again.
        if (below.m_60713_(Blocks.f_50093_) && below.m_61138_(FarmBlock.f_53243_)
                && below.m_61143_(FarmBlock.f_53243_) < 7) {
            level.m_7731_(
                    belowPos,
                    below.m_61124_(FarmBlock.f_53243_, 7),
                    2
            );
        }
    }

    private static void advanceGrowth(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        hydrateFarmlandBelow(level, pos);
        // The min keeps AGE at MAX_AGE even if the method were reached at full age.
        int nextAge = Math.min(MAX_AGE, state.m_61143_(AGE) + 1);
        BlockState newState = state.m_61124_(AGE, nextAge);
        // HARVESTS is assigned only on the step that reaches MAX_AGE. For example, AGE 2 becomes 3
        // and gets HARVESTS 3 plus m_188503_(2).
        if (nextAge == MAX_AGE) {
            newState = newState.m_61124_(HARVESTS, 3 + random.m_188503_(2));
        }
        level.m_7731_(pos, newState, 2);
        level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223722_(newState));
    }

    /**
     * Passes when m_188501_ returns a value below chance, so 0.33 is the threshold used by every
     * caller here.
     */
    private static boolean randomSeedChance(RandomSource random, float chance) {
        return random.m_188501_() < chance;
    }

    /**
     * Greens are always dropped. Seeds are dropped only for a count above zero.
     */
    private static void popHarvest(Level level, BlockPos pos, int greens, int seeds) {
        Block.m_49840_(level, pos, new ItemStack(ModItems.GYSAHL_GREEN.get(), greens));
        if (seeds > 0) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.GYSAHL_SEED.get(), seeds));
        }
    }
}
