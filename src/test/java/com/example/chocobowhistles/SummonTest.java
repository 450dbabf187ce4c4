/*
 * Tests whistle summoning and dismissal on a floored server level with one player. `use` puts a
 * new whistle stack in the main hand and calls its `m_7203_`, and `ticks` advances the whole
 * server. Summons complete on the 40th tick after use, and one pending summon per player UUID is
 * tracked through `ChocoboWhistlesMod`. Owned chocobos left without a rider dismiss themselves,
 * while unowned ones stay.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.List;
import java.util.UUID;
import java.util.stream.StreamSupport;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SummonTest {
    /**
     * Built fresh per test, so sounds, particles and entities start empty.
     */
    private final ServerLevel level = TestHost.withFloor(TestHost.serverLevel());
    private final MinecraftServer server = level.m_7654_();
    private final ServerPlayer player = new ServerPlayer(level, UUID.randomUUID());

    @Test
    void whistleSummonsAnOwnedMountOfItsColourOnTheFortiethTick() {
        // Both colours run in the same level. The `m_8127_` call at the end of each pass leaves
        // the player free for the next.
        for (WhistleItem whistle : List.of(ModItems.RED_CHOCOBO_WHISTLE.get(), ModItems.BLUE_CHOCOBO_WHISTLE.get())) {
            // The player stands at (0.5, 64, 0.5) with angle 90. The mount appears at x -0.7, z
            // 0.5, that is 1.2 blocks toward -x.
            player.m_7678_(0.5D, 64.0D, 0.5D, 90.0F, 0.0F);
            assertEquals(InteractionResult.CONSUME, use(whistle));
            // The cooldown matches the 40-tick summon delay.
            assertEquals(40, player.m_36335_().getCooldown(whistle));
            assertSame(ModSounds.SIFFLET.get(), level.sounds.get(level.sounds.size() - 1).sound());
            // Nothing exists after 39 ticks; the 40th tick spawns the mount.
            ticks(39);
            assertTrue(chocobos(level).isEmpty());
            ticks(1);

            List<ChocoboEntity> chocobos = chocobos(level);
            assertEquals(1, chocobos.size());
            ChocoboEntity chocobo = chocobos.get(0);
            // Each whistle yields its own colour variant.
            assertEquals(whistle == ModItems.RED_CHOCOBO_WHISTLE.get() ? WhistleItem.ChocoboVariant.RED : WhistleItem.ChocoboVariant.BLUE, chocobo.getVariant());
            assertEquals(player.m_20148_(), chocobo.getOwnerUuid());
            assertTrue(chocobo.m_21532_());
            assertEquals(-0.7D, chocobo.m_20185_(), 1.0E-6D);
            assertEquals(0.5D, chocobo.m_20189_(), 1.0E-6D);
            // The new mount is what the player's `m_20202_()` returns.
            assertSame(chocobo, player.m_20202_());
            player.m_8127_();
        }
    }

    @Test
    void pendingSummonRefusesASecondUseAndIsDroppedForAnOfflinePlayer() {
        use(ModItems.YELLOW_CHOCOBO_WHISTLE.get());
        // While a summon is pending, a second whistle returns FAIL and gets no cooldown.
        assertEquals(InteractionResult.FAIL, use(ModItems.PINK_CHOCOBO_WHISTLE.get()));
        assertEquals(0, player.m_36335_().getCooldown(ModItems.PINK_CHOCOBO_WHISTLE.get()));
        // After `m_6846_().remove(player)`, the 40 ticks pass without a spawn and the pending
        // entry is removed.
        server.m_6846_().remove(player);
        ticks(40);
        assertTrue(chocobos(level).isEmpty());
        assertFalse(ChocoboWhistlesMod.hasPendingSummon(player.m_20148_()));
    }

    @Test
    void summonDiscardsTheOwnersChocobosInEveryLevel() {
        // A second level on the same server. The stray is added after 39 ticks, just before the
        // summon completes, and the summon then discards it while the unowned one stays.
        ServerLevel other = new ServerLevel(server);
        use(ModItems.GREEN_CHOCOBO_WHISTLE.get());
        ticks(39);
        ChocoboEntity stray = TestHost.chocobo(other, 0.0D, 64.0D, 0.0D);
        stray.setOwnerUuid(player.m_20148_());
        ChocoboEntity wild = TestHost.chocobo(other, 2.0D, 64.0D, 0.0D);
        ticks(1);
        assertTrue(stray.m_213877_());
        assertFalse(wild.m_213877_());
    }

    @Test
    void whistleWhileRidingDismountsAndDismissesOverTwentyTicks() {
        ChocoboEntity chocobo = TestHost.chocobo(level, 0.5D, 64.0D, 0.5D);
        chocobo.setOwnerUuid(player.m_20148_());
        player.m_7998_(chocobo, true);
        // Using a whistle while on an owned chocobo returns PASS, takes the player off and starts
        // dismissal instead of a summon.
        assertEquals(InteractionResult.PASS, use(ModItems.YELLOW_CHOCOBO_WHISTLE.get()));
        assertNull(player.m_20202_());
        assertTrue(chocobo.isDismissing());
        assertFalse(ChocoboWhistlesMod.hasPendingSummon(player.m_20148_()));
        // Horizontal speed at the start of dismissal; it must be lower 19 ticks later.
        double drift = chocobo.m_20184_().m_165924_();
        ticks(19);
        assertFalse(chocobo.m_213877_());
        assertTrue(chocobo.m_20184_().m_165924_() < drift);
        // Particles appear while dismissing, and the entity is removed on the 20th tick.
        assertFalse(level.particles.isEmpty());
        ticks(1);
        assertTrue(chocobo.m_213877_());
    }

    @Test
    void anEmptyOwnedChocoboDismissesItselfAndAWildOneStays() {
        // `dropped` is left by its owner and dismisses at once. `owned` was never ridden and
        // starts only on the 11th tick. `wild` has no owner and neither dismisses nor is removed
        // through 41 ticks.
        ChocoboEntity owned = TestHost.chocobo(level, 0.5D, 64.0D, 0.5D);
        owned.setOwnerUuid(player.m_20148_());
        ChocoboEntity wild = TestHost.chocobo(level, 4.5D, 64.0D, 0.5D);
        ChocoboEntity dropped = TestHost.chocobo(level, 8.5D, 64.0D, 0.5D);
        dropped.setOwnerUuid(player.m_20148_());
        player.m_7998_(wild, true);
        player.m_8127_();
        player.m_7998_(dropped, true);
        player.m_8127_();
        assertTrue(dropped.isDismissing());
        ticks(10);
        assertFalse(owned.isDismissing());
        ticks(1);
        assertTrue(owned.isDismissing());
        ticks(30);
        assertFalse(wild.isDismissing() || wild.m_213877_());
    }

    private InteractionResult use(WhistleItem whistle) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(whistle));
        return whistle.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    /**
     * One server tick per count; the discard test needs it to reach both levels.
     */
    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    /**
     * Keeps only chocobos from the level's `m_8583_()`.
     */
    private static List<ChocoboEntity> chocobos(ServerLevel level) {
        return StreamSupport.stream(level.m_8583_().spliterator(), false)
                .filter(ChocoboEntity.class::isInstance).map(ChocoboEntity.class::cast).toList();
    }
}
