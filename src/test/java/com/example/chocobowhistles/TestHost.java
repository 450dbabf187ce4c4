package com.example.chocobowhistles;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.example.ExampleLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** Boots the mod once per test run through the example loader, in a temporary game folder. */
public final class TestHost {
    public static final Path GAME_DIR;

    static {
        try {
            GAME_DIR = Files.createTempDirectory("chocobowhistles-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExampleLoader.load(GAME_DIR);
    }

    private TestHost() {
    }

    /** Loading this class boots the mod. */
    public static void boot() {
    }

    public static ServerLevel serverLevel() {
        return new ServerLevel(new MinecraftServer());
    }

    /** A stone floor whose top is at y = 64, from -16 to 16 on x and z. */
    public static <L extends Level> L withFloor(L level) {
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }
        return level;
    }

    public static ChocoboEntity chocobo(Level level, double x, double y, double z) {
        ChocoboEntity chocobo = ModEntities.CHOCOBO.get().m_20615_(level);
        chocobo.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(chocobo);
        return chocobo;
    }
}
