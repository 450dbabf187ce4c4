// Stand-in for Minecraft's net.minecraft.stats.Stat (host type), plain behaviour for the mod's build and tests.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> type() {
        return type;
    }

    public T value() {
        return value;
    }
}
