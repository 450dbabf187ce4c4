/*
 * Tests the Gysahl crop: sowing seeds on farmland, random-tick growth, popping when unsupported,
 * shape and pick-block, bone-meal harvests, and break drops. `field` builds each case with
 * farmland below the plant, water beside the farmland and the crop state at `P`, seeding the
 * level's random so drops repeat per seed. `drops` totals dropped item entities as seeds and
 * greens, and `hits`/`roll` pick seeds whose first roll is known.
 */
package com.example.chocobowhistles.block;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.TestHost;
import com.example.chocobowhistles.item.ModItems;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

class GysahlCropTest {
    static { TestHost.serverLevel(); }
    /**
     * `F` is directly below the plant, as the comment in `seedFailuresPass` implies, and `W` is
     * beside `F` at the same height.
     */
    static final BlockPos P = new BlockPos(0, 65, 0), F = P.m_7495_(), W = F.m_7918_(1, 0, 0);
    static final BlockState DIRT = Blocks.f_50493_.m_49966_(), AIR = Blocks.f_50016_.m_49966_(), WATER = Blocks.f_49990_.m_49966_();
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    static final GysahlPlantBlock B = ModBlocks.GYSAHL_PLANT.get();
    static final Item SEED = ModItems.GYSAHL_SEED.get();

    /**
     * Ages run 0 to 3; `ripe` is age 3 with a harvest count.
     */
    static BlockState age(int a) { return B.m_49966_().m_61124_(GysahlPlantBlock.AGE, a); }
    static BlockState ripe(int h) { return age(3).m_61124_(GysahlPlantBlock.HARVESTS, h); }

    static ServerLevel field(BlockState crop, long seed) {
        var l = TestHost.serverLevel();
        // Same seed, same level random, hence repeatable drop counts across calls with one `s`.
        l.random = RandomSource.m_216335_(seed * 0x9E3779B97F4A7C15L);
        l.m_7731_(F, Blocks.f_50093_.m_49966_(), 3);
        l.m_7731_(W, WATER, 3);
        l.m_7731_(P, crop, 3);
        return l;
    }

    /**
     * The creative flag is written to `f_35937_` of `m_150110_()`, and `hand` goes into the main
     * hand.
     */
    static Player player(ServerLevel l, boolean creative, ItemStack hand) {
        var p = new Player(l, UUID.randomUUID());
        p.m_150110_().f_35937_ = creative;
        p.m_21008_(MAIN, hand);
        return p;
    }

    // [seeds, greens]
    static List<Integer> drops(ServerLevel l) {
        int[] n = new int[2];
        for (var e : l.m_8583_())
            if (e instanceof ItemEntity i) n[i.m_32055_().m_41720_() == SEED ? 0 : 1] += i.m_32055_().m_41613_();
        return List.of(n[0], n[1]);
    }

    /**
     * Uses the seed stack on `F` from the given face, as if clicking the farmland.
     */
    static InteractionResult sow(ServerLevel l, boolean creative, ItemStack s, Direction face) {
        return SEED.m_6225_(new UseOnContext(l, player(l, creative, s), MAIN, s, new BlockHitResult(F, face)));
    }

    /**
     * Calls `m_213898_` directly with a random seeded from `seed` and returns the resulting state
     * at `P`.
     */
    static BlockState tick(ServerLevel l, long seed) {
        B.m_213898_(l.m_8055_(P), l, P, RandomSource.m_216335_(seed));
        return l.m_8055_(P);
    }

    /**
     * A seed hits when its first draw of `nextInt(35)` is 0, a 1-in-35 outcome the growth tests
     * treat as the growth roll.
     */
    static boolean hits(long s) { return RandomSource.m_216335_(s).m_188503_(35) == 0; }

    /**
     * Returns the lowest seed with the wanted outcome; it loops until one is found.
     */
    static long roll(boolean hit) {
        for (long s = 0; ; s++) if (hits(s) == hit) return s;
    }

    @Test
    void seedPlants() {
        for (boolean creative : new boolean[] {false, true}) {
            var l = field(AIR, 0);
            var s = new ItemStack(SEED, 2);
            // On the top face, sowing returns CONSUME, places the default plant and leaves
            // farmland moisture at 7. It takes one seed, 2 to 1, except in creative, where the
            // count stays 2.
            assertEquals(CONSUME, sow(l, creative, s, Direction.UP));
            assertEquals(B.m_49966_(), l.m_8055_(P));
            assertEquals(7, l.m_8055_(F).m_61143_(FarmBlock.f_53243_));
            assertEquals(creative ? 2 : 1, s.m_41613_());
        }
    }

    @Test
    void seedFailuresPass() {
        // Case 0 is the wrong face (NORTH), 1 is dirt instead of farmland, 2 is stone already at
        // `P`, and 3 moves the water one block lower. Each returns PASS with blocks and seed count
        // unchanged.
        for (int c = 0; c < 4; c++) {
            var l = field(AIR, 0);
            if (c == 1) l.m_7731_(F, DIRT, 3);
            if (c == 2) l.m_7731_(P, Blocks.f_50069_.m_49966_(), 3);
            if (c == 3) { l.m_7471_(W, false); l.m_7731_(W.m_7495_(), WATER, 3); } // 2 below the plant
            var before = List.of(l.m_8055_(F), l.m_8055_(P));
            var s = new ItemStack(SEED, 2);
            assertEquals(PASS, sow(l, false, s, c == 0 ? Direction.NORTH : Direction.UP));
            assertEquals(before, List.of(l.m_8055_(F), l.m_8055_(P)));
            assertEquals(2, s.m_41613_());
        }
    }

    @Test
    void randomTickGrows() {
        long hit = roll(true), miss = roll(false);
        var l = field(age(0), 0);
        // At light 8 even a hit does not grow the plant, though farmland stays at moisture 7. At 9
        // a miss leaves age 0 and a hit reaches age 1.
        l.setLight(P.m_7494_(), 8);
        assertEquals(age(0), tick(l, hit));
        assertEquals(7, l.m_8055_(F).m_61143_(FarmBlock.f_53243_));
        l.setLight(P.m_7494_(), 9);
        assertEquals(age(0), tick(l, miss));
        assertEquals(age(1), tick(l, hit));
        Set<BlockState> grown = new HashSet<>();
        // Every hitting seed below 2000 is applied from age 2, and ripening gives 3 or 4 harvests,
        // with both values occurring.
        for (long s = 0; s < 2000; s++) {
            if (!hits(s)) continue;
            l.m_7731_(P, age(2), 3);
            grown.add(tick(l, s));
        }
        assertEquals(Set.of(ripe(3), ripe(4)), grown);
    }

    @Test
    void unsupportedPlantPopsSeed() {
        // Cases 0 and 2 remove the water and case 1 swaps farmland for dirt. Cases 0 and 1 are
        // checked by a random tick and case 2 by a neighbour update from the east. Each leaves air
        // and drops one seed.
        for (int c = 0; c < 3; c++) {
            var l = field(age(2), 0);
            if (c == 1) l.m_7731_(F, DIRT, 3);
            else l.m_7471_(W, false);
            if (c < 2) assertEquals(AIR, tick(l, 0));
            else assertEquals(AIR, B.m_7417_(age(2), Direction.EAST, AIR, l, P, W.m_7494_()));
            assertEquals(List.of(1, 0), drops(l));
        }
        // With water in place, the same neighbour update keeps the plant and drops nothing.
        var l = field(age(2), 0);
        assertEquals(age(2), B.m_7417_(age(2), Direction.EAST, AIR, l, P, W.m_7494_()));
        assertEquals(List.of(0, 0), drops(l));
    }

    @Test
    void shapeAndPickBlock() {
        VoxelShape prev = null;
        // Each age's shape starts at a smaller min x and reaches a higher max y than the one
        // before.
        for (int a = 0; a <= 3; a++) {
            var s = B.m_5940_(age(a), null, P, null);
            if (prev != null) assertTrue(s.minX < prev.minX && s.maxY > prev.maxY);
            prev = s;
        }
        assertEquals(SEED, B.m_7397_(null, P, age(0)).m_41720_());
    }

    @Test
    void boneMealGrowsThenHarvests() {
        var l = field(age(0), 0);
        var meal = new ItemStack(Items.f_42499_, 9);
        var p = player(l, false, meal);
        // Bone meal on age 0 returns CONSUME, grows to age 1 and uses one of 9.
        assertEquals(CONSUME, B.m_6227_(age(0), l, P, p, MAIN, null));
        assertEquals(age(1), l.m_8055_(P));
        assertEquals(8, meal.m_41613_());
        l.m_7731_(P, ripe(3), 3);
        // From 3 harvests, each use steps down 2, 1, then air. The 9 greens in total are 3 per
        // harvest, matching the 3 greens seen for every seed below.
        for (int left = 2; left >= 0; left--) {
            B.m_6227_(l.m_8055_(P), l, P, p, MAIN, null);
            assertEquals(left == 0 ? AIR : ripe(left), l.m_8055_(P));
        }
        assertEquals(9, drops(l).get(1));
        // An empty hand returns PASS.
        assertEquals(PASS, B.m_6227_(age(0), l, P, player(l, false, ItemStack.f_41583_), MAIN, null));
        Set<List<Integer>> seen = new HashSet<>();
        // Across 60 seeds, one harvest from `ripe(4)` gives 3 greens and either 0 or 1 seed.
        for (long s = 0; s < 60; s++) {
            l = field(ripe(4), s);
            B.m_6227_(ripe(4), l, P, player(l, false, new ItemStack(Items.f_42499_)), MAIN, null);
            seen.add(drops(l));
        }
        assertEquals(Set.of(List.of(0, 3), List.of(1, 3)), seen);
    }

    static List<Integer> broken(BlockState st, boolean hoe, boolean creative, long seed) {
        var l = field(st, seed);
        var tool = hoe ? new ItemStack(Items.f_42426_) : ItemStack.f_41583_;
        // A hoe or an empty hand is passed both as the player's held stack and as the tool
        // argument to `m_6240_`.
        B.m_6240_(l, player(l, creative, tool), P, st, null, tool);
        return drops(l);
    }

    @Test
    void breakingDrops() {
        // Unripe age 2 drops one seed. Ripe by hand gives 3 greens, and creative gives nothing.
        assertEquals(List.of(1, 0), broken(age(2), true, false, 0));
        assertEquals(List.of(0, 3), broken(ripe(3), false, false, 0));
        assertEquals(List.of(0, 0), broken(ripe(3), true, true, 0));
        Set<List<Integer>> seen = new HashSet<>();
        // With a hoe, ripe age 3 always gives 5 greens, 2 more than by hand. Across 200 seeds the
        // seed count is 0, 2, 3, 4 or 5, and never 1.
        for (long s = 0; s < 200; s++) seen.add(broken(ripe(3), true, false, s));
        assertEquals(Set.of(List.of(0, 5), List.of(2, 5), List.of(3, 5), List.of(4, 5), List.of(5, 5)), seen);
    }
}
