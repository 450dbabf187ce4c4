// Stand-in for Minecraft's net.minecraft.world.entity.EntityType (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final float height;
    private final String id;

    private EntityType(EntityFactory<T> factory, float height, String id) {
        this.factory = factory;
        this.height = height;
        this.id = id;
    }

    public T m_20615_(Level level) {
        return factory.m_20722_(this, level);
    }

    public float m_20679_() {
        return height;
    }

    @Override
    public String toString() {
        return "entity." + id;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20722_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Width is dropped in this stub; the real builder keeps both width and height as the
         * type's dimensions.
         */
        public Builder<T> m_20699_(float width, float height) {
            this.height = height;
            return this;
        }

        /** Client tracking range; the plain host sends nothing, so it is not kept. */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        /** Update interval; not kept, as above. */
        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, height, id);
        }
    }
}
