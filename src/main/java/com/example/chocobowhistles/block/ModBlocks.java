/*
 * Declares the mod's block register and its single entry, the gysahl plant.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    private ModBlocks() {
    }

    /**
     * Nothing is created until this register is attached to the mod bus, which the mod constructor
     * does.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ChocoboWhistlesMod.MOD_ID);

    /**
     * The supplier builds the GysahlPlantBlock only when registration fires, so GYSAHL_PLANT.get()
     * is only valid after that point.
     */
    public static final RegistryObject<GysahlPlantBlock> GYSAHL_PLANT = BLOCKS.register(
            "gysahl_plant",
            () -> new GysahlPlantBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60910_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56758_)
                    .m_60977_()
                    .m_60955_())
    );
}
