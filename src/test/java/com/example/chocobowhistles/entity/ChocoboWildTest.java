/*
 * Checks a chocobo's spawn rule, colour roll, feeding, save and load, and sounds on levels from
 * TestHost. Where chance is involved, a test overwrites the entity's f_19796_ with a RandomSource
 * seeded from a loop counter, so each run repeats exactly. ChocoboSoundSettings is global state,
 * so the kweh toggle is turned back on after every test.
 */
package com.example.chocobowhistles.entity;

import static com.example.chocobowhistles.item.WhistleItem.ChocoboVariant.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.TestHost;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;
import com.example.chocobowhistles.sound.ModSounds;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ChocoboWildTest {
    static { TestHost.serverLevel(); }

    /**
     * The sound test ends with the setting off, so without this reset later tests would depend on
     * run order.
     */
    @AfterEach
    void restore() { ChocoboSoundSettings.setKwehEnabled(true); }

    /**
     * Gives a new player 10 greens in the main hand and writes the creative argument to
     * m_150110_().f_35937_. It then asserts the result of m_6071_ and returns the stack, so
     * callers can count what was taken.
     */
    static ItemStack feed(ChocoboEntity c, Level level, boolean creative, InteractionResult expected) {
        var p = new Player(level, UUID.randomUUID());
        p.m_150110_().f_35937_ = creative;
        var greens = new ItemStack(ModItems.GYSAHL_GREEN.get(), 10);
        p.m_21008_(InteractionHand.MAIN_HAND, greens);
        assertEquals(expected, c.m_6071_(p, InteractionHand.MAIN_HAND));
        return greens;
    }

    static boolean spawns(ServerLevel l, BlockPos pos) {
        // Seed 1 is fixed, so the answer depends only on the level and the position.
        return SpawnPlacements.m_217074_(ModEntities.CHOCOBO.get(), l, MobSpawnType.NATURAL, pos, RandomSource.m_216335_(1));
    }

    @Test
    void spawnRuleNeedsLightAboveEightAndAFloor() {
        var level = TestHost.withFloor(TestHost.serverLevel());
        var pos = new BlockPos(0, 64, 0);
        // Light 8 is refused and light 9 is accepted, so the rule needs light above 8.
        level.setLight(pos, 8);
        assertFalse(spawns(level, pos));
        level.setLight(pos, 9);
        assertTrue(spawns(level, pos));
        assertFalse(spawns(level, new BlockPos(100, 64, 100)));
    }

    @Test
    void wildSpawnRollsEveryColourMostlyYellowOwnedKeepsItsColour() {
        var level = TestHost.serverLevel();
        ChocoboEntity wild = TestHost.chocobo(level, 0, 64, 0), owned = TestHost.chocobo(level, 2, 64, 0);
        owned.setOwnerUuid(UUID.randomUUID());
        owned.setVariant(BLUE);
        Map<ChocoboVariant, Integer> counts = new EnumMap<>(ChocoboVariant.class);
        // Both chocobos get the same seed each round. The owned one sees the very rolls that
        // recolour the wild one, yet it must stay BLUE.
        for (long s = 0; s < 1000; s++) {
            wild.f_19796_ = RandomSource.m_216335_(s);
            owned.f_19796_ = RandomSource.m_216335_(s);
            for (ChocoboEntity c : new ChocoboEntity[] {wild, owned})
                c.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
            counts.merge(wild.getVariant(), 1, Integer::sum);
            assertEquals(BLUE, owned.getVariant());
        }
        // Seven distinct colours must appear first. The loop below relies on that, since
        // counts.get gives null for a colour never rolled and unboxing that null throws.
        assertEquals(7, counts.size(), counts::toString);
        for (ChocoboVariant v : ChocoboVariant.values())
            if (v != YELLOW) assertTrue(counts.get(YELLOW) > counts.get(v), counts::toString);
    }

    @Test
    void feedingWildEatsSoundsAndSometimesDropsItsFeather() {
        var level = TestHost.serverLevel();
        var c = TestHost.chocobo(level, 0, 64, 0);
        c.setVariant(RED);
        int drops = 0, n = 50;
        for (long s = 0; s < n; s++) {
            c.f_19796_ = RandomSource.m_216335_(s);
            // Each ordinary feed takes one green, 10 down to 9, and answers CONSUME.
            assertEquals(9, feed(c, level, false, InteractionResult.CONSUME).m_41613_());
        }
        for (var e : level.m_8583_())
            if (e instanceof ItemEntity i && i.m_32055_().m_41720_() == ModItems.RED_CHOCOBO_FEATHER.get()) drops++;
        // Drops are chance based: over 50 seeds, some feeds must drop a feather and some must not.
        assertTrue(drops > 0 && drops < n, "" + drops);
        // There is one particle per dropped feather and one f_11912_ sound per feed, 50 in all.
        assertEquals(drops, level.particles.size());
        assertEquals(n, level.sounds.stream().filter(p -> p.sound() == SoundEvents.f_11912_).count());
        // Creative feeding still answers CONSUME but leaves all 10 greens.
        assertEquals(10, feed(c, level, true, InteractionResult.CONSUME).m_41613_());
    }

    @Test
    void ownedRefusesGreensAndClientSideKeepsThem() {
        var level = TestHost.serverLevel();
        var owned = TestHost.chocobo(level, 0, 64, 0);
        owned.setOwnerUuid(UUID.randomUUID());
        assertEquals(10, feed(owned, level, false, InteractionResult.PASS).m_41613_());
        assertTrue(level.sounds.isEmpty());
        var client = new Level(true);
        // On a Level(true), even a wild chocobo answers SUCCESS and takes no greens.
        assertEquals(10, feed(TestHost.chocobo(client, 0, 64, 0), client, false, InteractionResult.SUCCESS).m_41613_());
    }

    @Test
    void saveLoadKeepsOwnerAndColourWithFallbacks() {
        var level = TestHost.serverLevel();
        ChocoboEntity c = TestHost.chocobo(level, 0, 64, 0), loaded = TestHost.chocobo(level, 0, 64, 0);
        var owner = UUID.randomUUID();
        c.setOwnerUuid(owner);
        c.setVariant(PINK);
        var tag = new CompoundTag();
        c.m_7380_(tag);
        loaded.m_7378_(tag);
        assertEquals(owner, loaded.getOwnerUuid());
        assertEquals(PINK, loaded.getVariant());
        // With Variant PURPLE and VariantId 4 the result is BLUE, so the id is what counts here.
        // The tag has no owner, so loaded turns wild again.
        tag = new CompoundTag();
        tag.m_128359_("Variant", "PURPLE");
        tag.m_128405_("VariantId", 4);
        loaded.m_7378_(tag);
        assertEquals(BLUE, loaded.getVariant());
        assertTrue(loaded.isWild());
        // Id 99 is out of range and falls back to YELLOW.
        tag.m_128405_("VariantId", 99);
        loaded.m_7378_(tag);
        assertEquals(YELLOW, loaded.getVariant());
    }

    @Test
    void soundsAreKwehOnlyWhileEnabled() {
        var c = TestHost.chocobo(TestHost.serverLevel(), 0, 64, 0);
        for (boolean on : new boolean[] {true, false}) {
            ChocoboSoundSettings.setKwehEnabled(on);
            var kweh = on ? ModSounds.KWEH.get() : null;
            assertSame(kweh, c.m_7515_());
            assertSame(kweh, c.m_7975_(new DamageSource("x")));
            assertSame(kweh, c.m_5592_());
        }
    }
}
