package com.example.chocobowhistles.sound;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    private ModSounds() {}

    /**
     * Entries are only created once this register is attached to the mod event bus; its namespace
     * is MOD_ID, the same one ChocoboWhistlesMod.id uses.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ChocoboWhistlesMod.MOD_ID);

    /**
     * Each registry name repeats the path passed to id; change both together.
     */
    public static final RegistryObject<SoundEvent> SIFFLET = SOUND_EVENTS.register("sifflet", () -> SoundEvent.m_262824_(ChocoboWhistlesMod.id("sifflet")));
    public static final RegistryObject<SoundEvent> KWEH = SOUND_EVENTS.register("kweh", () -> SoundEvent.m_262824_(ChocoboWhistlesMod.id("kweh")));
    public static final RegistryObject<SoundEvent> MUSIQUE = SOUND_EVENTS.register("musique", () -> SoundEvent.m_262824_(ChocoboWhistlesMod.id("musique")));
}
