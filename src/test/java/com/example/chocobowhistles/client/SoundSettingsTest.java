/*
 * Tests the client sound settings: the `chocobo sounds` command, its persistence to a properties
 * file, looping ride music, and filtering of played sounds. All of it goes through shared static
 * state: the settings, the `Minecraft` singleton's sound manager and its `started` list, and the
 * file in `TestHost`'s game folder. `restore` turns both toggles back on and ticks without a
 * player after each test, so later tests start from the same state.
 */
package com.example.chocobowhistles.client;

import static com.example.chocobowhistles.ChocoboSoundSettings.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.TestHost;
import com.example.chocobowhistles.example.ExampleLoader;
import com.example.chocobowhistles.sound.ModSounds;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;

class SoundSettingsTest {
    /**
     * The same file `ModLoadTest` checks exists after boot.
     */
    static final Path FILE = TestHost.GAME_DIR.resolve("config/chocobowhistles-client.properties");
    final CommandSourceStack src = new CommandSourceStack();
    final Minecraft mc = Minecraft.m_91087_();
    final SoundManager sm = mc.m_91106_();

    /**
     * Returns the latest message, so it relies on the source appending one message per successful
     * command.
     */
    String run(String cmd) throws Exception {
        ExampleLoader.COMMANDS.execute("chocobo sounds" + cmd, src);
        return src.messages.get(src.messages.size() - 1);
    }

    static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    static Properties file() throws Exception {
        Properties p = new Properties();
        try (var in = Files.newInputStream(FILE)) { p.load(in); }
        return p;
    }

    /**
     * Both toggles are turned back on, and one tick with no player ends any ride music before
     * `started` is cleared.
     */
    @AfterEach
    void restore() {
        setMusicEnabled(true);
        setKwehEnabled(true);
        mc.f_91074_ = null;
        tick();
        sm.started.clear();
    }

    @Test
    void commandsReportChangeAndPersistToggles() throws Exception {
        // With no word after `sounds` it reports both toggles; a change reports just the one
        // changed, and the file holds `false` right away.
        assertEquals("[Chocobo] music=on, kweh=on", run(""));
        assertEquals("[Chocobo] music off", run(" music off"));
        assertEquals("[Chocobo] music=off, kweh=on", run(""));
        assertEquals("false", file().getProperty("music"));
        assertEquals("[Chocobo] kweh off", run(" kweh off"));
        // The saved bytes hold both toggles off. After both are turned on in memory, the bytes are
        // written back and `load()` restores off, proving the file is the source.
        byte[] saved = Files.readAllBytes(FILE);
        setMusicEnabled(true);
        setKwehEnabled(true);
        Files.write(FILE, saved);
        load();
        assertFalse(isMusicEnabled());
        assertFalse(isKwehEnabled());
        assertEquals("[Chocobo] music on", run(" music on"));
        assertEquals("[Chocobo] kweh on", run(" kweh on"));
        assertEquals("[Chocobo] music=on, kweh=on", run(""));
        assertEquals("true", file().getProperty("kweh"));
    }

    @Test
    void loadCreatesMissingFileAndReadsOtherValuesAsOff() throws Exception {
        // A deleted file is recreated with both values true. On reading, `music=yes` comes out off
        // while `kweh=TRUE` comes out on, so only true in any letter case counts as on.
        Files.delete(FILE);
        load();
        assertEquals("true", file().getProperty("music"));
        assertEquals("true", file().getProperty("kweh"));
        Files.writeString(FILE, "music=yes\nkweh=TRUE\n");
        load();
        assertFalse(isMusicEnabled());
        assertTrue(isKwehEnabled());
    }

    @Test
    void unknownWordIsRefusedAndChangesNothing() throws Exception {
        byte[] before = Files.readAllBytes(FILE);
        // A bad word, an unknown setting and a missing on/off all throw before any message, toggle
        // or file change.
        for (String cmd : List.of(" music maybe", " loud", " kweh"))
            assertThrows(CommandSyntaxException.class, () -> run(cmd));
        assertTrue(src.messages.isEmpty());
        assertTrue(isMusicEnabled() && isKwehEnabled());
        assertArrayEquals(before, Files.readAllBytes(FILE));
    }

    long musicStarts() {
        return sm.started.stream().filter(s -> s instanceof RideMusicSoundInstance).count();
    }

    /**
     * Each ride uses a new chocobo. One client tick must start a music instance that is playing
     * and tied to the current vehicle.
     */
    RideMusicSoundInstance rideAndTick(LocalPlayer p, Level lvl) {
        p.m_7998_(TestHost.chocobo(lvl, 0, 64, 0), true);
        tick();
        var m = (RideMusicSoundInstance) sm.started.get(sm.started.size() - 1);
        assertTrue(sm.m_120403_(m));
        assertSame(p.m_20202_(), m.getChocobo());
        return m;
    }

    /**
     * The sound manager ticks first and the client second; only after both is the instance
     * expected to have stopped.
     */
    void assertStops(RideMusicSoundInstance m) {
        sm.tick();
        tick();
        assertFalse(sm.m_120403_(m));
    }

    @Test
    void rideMusicPlaysOncePerRideAndStops() throws Exception {
        sm.started.clear();
        Level lvl = new Level(true);
        LocalPlayer p = new LocalPlayer(lvl, UUID.randomUUID());
        mc.f_91074_ = p;
        RideMusicSoundInstance m = rideAndTick(p, lvl);
        // A second tick on the same ride starts no second instance.
        tick();
        assertEquals(1, musicStarts());
        assertTrue(sm.m_120403_(m));
        // The stop causes are `m_8127_`, `m_146870_` on the chocobo, `m_21153_(0)`, and turning
        // music off, one per ride for 4 starts.
        p.m_8127_();
        assertStops(m);
        m = rideAndTick(p, lvl);
        m.getChocobo().m_146870_();
        assertStops(m);
        m = rideAndTick(p, lvl);
        m.getChocobo().m_21153_(0);
        assertStops(m);
        m = rideAndTick(p, lvl);
        run(" music off");
        assertStops(m);
        assertEquals(4, musicStarts());
        // Turning music back on while still riding starts a fifth instance on the next tick.
        run(" music on");
        tick();
        assertEquals(5, musicStarts());
    }

    static SoundInstance sound(SoundEvent e) {
        // An anonymous subclass playing the given event in the PLAYERS source.
        return new AbstractSoundInstance(e, SoundSource.PLAYERS, RandomSource.m_216327_()) {};
    }

    @Test
    void filterCancelsOnlyToggledOffSounds() throws Exception {
        // With kweh off only the kweh is dropped, and with music off only the ride music is.
        // `SIFFLET` passes both times.
        run(" kweh off");
        sm.started.clear();
        SoundInstance kweh = sound(ModSounds.KWEH.get()), music = sound(ModSounds.MUSIQUE.get()),
                other = sound(ModSounds.SIFFLET.get());
        List.of(kweh, music, other).forEach(sm::m_120367_);
        assertEquals(List.of(music, other), sm.started);
        run(" kweh on");
        run(" music off");
        sm.started.clear();
        List.of(kweh, music, other).forEach(sm::m_120367_);
        assertEquals(List.of(kweh, other), sm.started);
        // Each played instance is passed to `m_120399_` at the end.
        List.of(kweh, music, other).forEach(sm::m_120399_);
    }
}
