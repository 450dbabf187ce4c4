/*
 * Keeps two client sound toggles, music and kweh, in static fields and mirrors them to a
 * properties file in the loader's config directory. load reads the file into the fields, and if
 * the file is missing it writes the current values to create it. Each setter writes the whole file
 * again straight away. Every public method is static synchronized, so they all share the class
 * lock, and load calling save while holding it re-enters that lock without blocking.
 */
package com.example.chocobowhistles;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.fml.loading.FMLPaths;

public final class ChocoboSoundSettings {
    private static final String FILE_NAME = "chocobowhistles-client.properties";
    private static boolean musicEnabled = true;
    private static boolean kwehEnabled = true;

    private ChocoboSoundSettings() {
    }

    /**
     * Call this before reading the getters. Until it runs, both fields keep their initial true
     * values, and those are the values save writes when the file does not yet exist.
     */
    public static synchronized void load() {
        Path path = getPath();
        if (!Files.exists(path)) {
            save();
            return;
        }

        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(path)) {
            properties.load(input);
            // A missing key falls back to "true". Any other text that is not "true" in some letter
            // case parses as false, so a misspelled value turns the toggle off.
            musicEnabled = Boolean.parseBoolean(properties.getProperty("music", "true"));
            kwehEnabled = Boolean.parseBoolean(properties.getProperty("kweh", "true"));
        } catch (IOException ignored) {
            musicEnabled = true;
            kwehEnabled = true;
        }
    }

    /**
     * Write errors are swallowed, so the in-memory values stay in effect for this session and may
     * not persist.
     */
    public static synchronized void save() {
        Path path = getPath();
        try {
            // Creates the config directory first so the output stream below can open the file when
            // the directory is absent.
            Files.createDirectories(path.getParent());
            Properties properties = new Properties();
            properties.setProperty("music", Boolean.toString(musicEnabled));
            properties.setProperty("kweh", Boolean.toString(kwehEnabled));

            try (OutputStream output = Files.newOutputStream(path)) {
                properties.store(output, "Chocobo Whistles client sound settings");
            }
        } catch (IOException ignored) {
        }
    }

    public static synchronized boolean isMusicEnabled() {
        return musicEnabled;
    }

    /**
     * The setters persist on every change, so flipping one toggle also rewrites the other toggle's
     * current value.
     */
    public static synchronized void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
        save();
    }

    public static synchronized boolean isKwehEnabled() {
        return kwehEnabled;
    }

    public static synchronized void setKwehEnabled(boolean enabled) {
        kwehEnabled = enabled;
        save();
    }

    private static Path getPath() {
        return FMLPaths.CONFIGDIR.get().resolve(FILE_NAME);
    }
}
