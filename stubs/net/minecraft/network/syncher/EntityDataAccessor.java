// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor (host type), plain behaviour for the mod's build and tests.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    final int id;

    EntityDataAccessor(int id) {
        this.id = id;
    }
}
