// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.damagesource;

public class DamageSource {
    private final String name;

    public DamageSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
