/*
 * Tests flight and riding of a chocobo owned by the player held in `rider`. Each test gets a
 * floored server level, the chocobo at (0.5, 64, 0.5), the rider set on it via `m_7998_`, and one
 * server tick. Tests drive it through the client jump key, the rider's input fields,
 * `applyFlightInput` directly, or `ChocoboWhistlesMod.handleFlightInput` from another player.
 * Client-side state is shared through the `Minecraft` singleton and reset after each test.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.client.ChocoboWhistlesClient;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.network.Networking;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FlightTest {
    /**
     * JUnit builds a new instance per test method by default, so every test starts with its own
     * level, rider and chocobo.
     */
    private final ServerLevel level = TestHost.withFloor(TestHost.serverLevel());
    private final ServerPlayer rider = new ServerPlayer(level, UUID.randomUUID());
    private final ChocoboEntity chocobo = TestHost.chocobo(level, 0.5D, 64.0D, 0.5D);

    FlightTest() {
        // Ownership by the rider is what the last test relies on, where another player's input is
        // ignored.
        chocobo.setOwnerUuid(rider.m_20148_());
        rider.m_7998_(chocobo, true);
        level.m_7654_().tick();
    }

    @AfterEach
    void leaveClient() {
        Minecraft.m_91087_().f_91074_ = null;
        Minecraft.m_91087_().f_91066_.f_92089_.m_7249_(false);
        clientTick();
    }

    @Test
    void jumpKeyOnTheClientLaunchesTheServerChocoboWhichFliesAndLands() {
        Minecraft client = Minecraft.m_91087_();
        Level clientLevel = TestHost.withFloor(new Level(true));
        LocalPlayer local = new LocalPlayer(clientLevel, rider.m_20148_());
        local.m_7998_(TestHost.chocobo(clientLevel, 0.5D, 64.0D, 0.5D), true);
        client.f_91074_ = local;
        client.setSingleplayerServer(level.m_7654_());
        // `Networking.CHANNEL` is static and keeps messages from earlier tests, so only the growth
        // from this baseline is checked.
        int sent = Networking.CHANNEL.getSentMessages().size();

        client.f_91066_.f_92089_.m_7249_(true);
        // Four client ticks with the key held send exactly one message, so holding the key does
        // not resend each tick.
        for (int i = 0; i < 4; i++) {
            clientTick();
        }
        assertEquals(sent + 1, Networking.CHANNEL.getSentMessages().size());
        // The sent input takes effect on the next server tick.
        level.m_7654_().tick();
        assertTrue(chocobo.isAirborne());
        // The launch sets vertical speed to exactly 1.15. One tick later it is about 0.88, a drop
        // of roughly 0.27 in one tick.
        assertEquals(1.15D, chocobo.m_20184_().f_82480_, 1.0E-9D);
        level.m_7654_().tick();
        assertEquals(0.88D, chocobo.m_20184_().f_82480_, 0.01D);

        client.f_91066_.f_92089_.m_7249_(false);
        // With the key released the chocobo comes down. The 200-tick bound stops the loop if it
        // never lands.
        for (int i = 0; i < 200 && chocobo.isAirborne(); i++) {
            clientTick();
            level.m_7654_().tick();
        }
        assertFalse(chocobo.isAirborne());
        assertTrue(chocobo.m_20096_());
        // After landing, the rider sits 0.625 above the chocobo's y and 0.48 from its centre
        // horizontally.
        assertEquals(chocobo.m_20186_() + 0.625D, rider.m_20186_(), 1.0E-6D);
        assertEquals(0.48D, Math.hypot(rider.m_20185_() - chocobo.m_20185_(), rider.m_20189_() - chocobo.m_20189_()), 1.0E-6D);
    }

    @Test
    void groundRidingFollowsTheRiderAtTheRiderInputSpeeds() {
        // The rider's angle is 90 while the chocobo's starts at 0. It moves 6.5 on the first tick,
        // then 11 more to reach 17.5, so it turns toward the rider gradually.
        rider.m_146922_(90.0F);
        rider.f_20902_ = 1.0F;
        level.m_7654_().tick();
        assertEquals(6.5F, chocobo.m_146908_(), 1.0E-4F);
        level.m_7654_().tick();
        assertEquals(17.5F, chocobo.m_146908_(), 1.0E-4F);
        rider.m_6858_(true);
        level.m_7654_().tick();
        // 0.32 is the chocobo's base attribute value checked in `ModLoadTest`. With
        // `m_6858_(true)` on the rider it is scaled by 1.35 to 0.432.
        assertEquals(0.32D * 1.35D, chocobo.m_6113_(), 1.0E-6D);

        rider.m_146922_(0.0F);
        // From rest at angle 0, full backward input moves z by -0.08 in one tick, while full
        // sideways input moves x by 0.16, twice as far.
        assertEquals(-0.08D, stepFromRest(0.0F, -1.0F).f_82481_, 1.0E-6D);
        assertEquals(0.16D, stepFromRest(1.0F, 0.0F).f_82479_, 1.0E-6D);
    }

    @Test
    void flapsAreLatchedThroughTheCooldownRecoverFlightMidAirAndWaterEndsIt() {
        // The first flap plays one kweh within two ticks. A second flap requested two ticks later
        // is held through the cooldown: nothing plays for four ticks, then it plays on the fifth.
        chocobo.applyFlightInput(true, false);
        level.m_7654_().tick();
        level.m_7654_().tick();
        long kwehs = kwehs();
        assertEquals(1, kwehs);
        level.m_7654_().tick();
        level.m_7654_().tick();
        chocobo.applyFlightInput(true, false);
        for (int i = 0; i < 4; i++) {
            level.m_7654_().tick();
        }
        assertEquals(kwehs, kwehs());
        level.m_7654_().tick();
        assertEquals(kwehs + 1, kwehs());

        // Water is placed in the chocobo's own block and the two above it, and a single tick in it
        // ends flight.
        BlockPos water = chocobo.m_20183_();
        for (int dy = 0; dy < 3; dy++) {
            level.m_7731_(water.m_7918_(0, dy, 0), Blocks.f_49990_.m_49966_(), 3);
        }
        level.m_7654_().tick();
        assertFalse(chocobo.isAirborne());

        // At y 70, six blocks above the floor top at 64, and with motion zeroed, falling alone
        // does not count as airborne. A flap there restores flight.
        chocobo.m_6034_(5.5D, 70.0D, 5.5D);
        chocobo.m_20256_(Vec3.f_82478_);
        level.m_7654_().tick();
        assertFalse(chocobo.isAirborne());
        chocobo.applyFlightInput(true, false);
        level.m_7654_().tick();
        assertTrue(chocobo.isAirborne());
        // While airborne, a 20-block fall through `m_142535_` returns false.
        assertFalse(chocobo.m_142535_(20.0F, 1.0F, new DamageSource("fall")));
    }

    @Test
    void inputFromAnyoneButTheControllingRiderIsIgnored() {
        // `other` is neither owner nor rider. Its input changes nothing, and its `m_7998_` onto
        // the occupied chocobo returns false.
        ServerPlayer other = new ServerPlayer(level, UUID.randomUUID());
        ChocoboWhistlesMod.handleFlightInput(other, new ChocoboFlightInputPayload(true, false));
        level.m_7654_().tick();
        assertFalse(chocobo.isAirborne());
        assertFalse(other.m_7998_(chocobo, true));
    }

    /**
     * Resets motion, angle and the rider's `m_6858_` flag, sets the two input fields, and returns
     * one tick's horizontal displacement with y forced to 0.
     */
    private Vec3 stepFromRest(float strafe, float forward) {
        chocobo.m_20256_(Vec3.f_82478_);
        chocobo.m_146922_(0.0F);
        rider.m_6858_(false);
        rider.f_20900_ = strafe;
        rider.f_20902_ = forward;
        double x = chocobo.m_20185_();
        double z = chocobo.m_20189_();
        level.m_7654_().tick();
        return new Vec3(chocobo.m_20185_() - x, 0.0D, chocobo.m_20189_() - z);
    }

    /**
     * Counts every KWEH the level has recorded; the level is new per test, so the count starts at
     * zero.
     */
    private long kwehs() {
        return level.sounds.stream().filter(sound -> sound.sound() == ModSounds.KWEH.get()).count();
    }

    /**
     * Posts only the END phase on the global bus, which is where the jump-key test shows client
     * input being read.
     */
    private static void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
