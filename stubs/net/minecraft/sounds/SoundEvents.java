// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents (host type), plain behaviour for the mod's build and tests.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11839_ = vanilla("item.crop.plant");
    public static final SoundEvent f_11912_ = vanilla("entity.generic.eat");
    public static final SoundEvent f_12036_ = vanilla("entity.chicken.step");

    private SoundEvents() {
    }

    private static SoundEvent vanilla(String path) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
    }
}
