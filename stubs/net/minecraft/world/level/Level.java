// Stand-in for Minecraft's net.minecraft.world.level.Level (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

/** Blocks, light and entities of one side's world; sounds and game events are kept for reading back. */
public class Level implements LevelAccessor {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public RandomSource random = RandomSource.m_216327_();
    public int defaultLight = 15;

    public record PlayedSound(SoundEvent sound, double x, double y, double z) {
    }

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public RandomSource m_213780_() {
        return random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /**
     * The flags are ignored and true is always returned; the real method returns false outside the
     * world, and its flags choose neighbour updates and client syncing.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /**
     * Always air here, and isMoving is ignored; the real removal leaves behind the fluid that was
     * at the position.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public int m_45524_(BlockPos pos, int skyDarken) {
        return light.getOrDefault(pos, defaultLight);
    }

    public void setLight(BlockPos pos, int level) {
        light.put(pos, level);
    }

    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    /** Called by Entity.m_146870_. */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, x, y, z));
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(event);
    }

    /** One world tick: every entity that rides nothing ticks, then its riders are placed on it. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.m_213877_() || entity.m_20202_() != null) {
                continue;
            }
            entity.m_8119_();
            for (Entity passenger : entity.m_20197_()) {
                entity.m_7332_(passenger);
            }
        }
    }
}
