/*
 * Registers the "chocobo" entity type under the mod id as a CREATURE-category mob built with
 * ChocoboEntity::new, sized 1.1 by 1.85.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    private ModEntities() {}

    /**
     * Entries are created only when the registry is processed, so CHOCOBO cannot be read before
     * registration.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ChocoboWhistlesMod.MOD_ID);

    public static final RegistryObject<EntityType<ChocoboEntity>> CHOCOBO = ENTITY_TYPES.register("chocobo",
            () -> EntityType.Builder.m_20704_(ChocoboEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.1F, 1.85F)
                    .m_20702_(64)
                    .m_20717_(2)
                    .m_20712_("chocobo"));
}
