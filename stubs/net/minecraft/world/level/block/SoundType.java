// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56758_ = new SoundType();

    private SoundType() {
    }
}
