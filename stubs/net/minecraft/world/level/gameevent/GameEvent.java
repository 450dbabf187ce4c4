// Stand-in for Minecraft's net.minecraft.world.level.gameevent.GameEvent (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157797_ = new GameEvent("block_place");
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    public static final GameEvent f_157794_ = new GameEvent("block_destroy");

    private final String name;

    private GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Who caused the event (nullable) and the state it concerns. */
    public record Context(Entity entity, BlockState state) {
        public static Context m_223719_(Entity entity, BlockState state) {
            return new Context(entity, state);
        }

        public static Context m_223722_(BlockState state) {
            return new Context(null, state);
        }
    }
}
