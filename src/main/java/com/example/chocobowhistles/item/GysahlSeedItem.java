/*
 * Plants the mod's Gysahl plant when this seed item is used on a block, and returns PASS in every
 * other case so the block is left alone and no seed is spent. The clicked face must be
 * Direction.UP, the clicked block must match Blocks.f_50093_, the state at placePos (derived from
 * clickedPos) must pass its state check, and GysahlPlantBlock.hasNearbyWater must accept placePos.
 * Only then does the code change the world and use up a seed.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.block.GysahlPlantBlock;
import com.example.chocobowhistles.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public final class GysahlSeedItem extends Item {
    public GysahlSeedItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos clickedPos = context.m_8083_();
        BlockState clickedState = level.m_8055_(clickedPos);
        BlockPos placePos = clickedPos.m_7494_();
        Player player = context.m_43723_();

        // Each early return gives PASS before the sound plays or anything is written.
        if (context.m_43719_() != Direction.UP) {
            return InteractionResult.PASS;
        }

        if (!clickedState.m_60713_(Blocks.f_50093_)) {
            return InteractionResult.PASS;
        }

        if (!level.m_8055_(placePos).m_60795_()) {
            return InteractionResult.PASS;
        }

        if (!GysahlPlantBlock.hasNearbyWater(level, placePos)) {
            return InteractionResult.PASS;
        }

        // The sound call comes before the m_5776_ branch, so it runs whichever way that flag is
        // set.
        level.m_5594_(player, placePos, SoundEvents.f_11839_, SoundSource.BLOCKS, 1.0F, 1.0F);

        if (!level.m_5776_()) {
            // Keep the farmland fully moist under the new plant
            if (clickedState.m_61138_(FarmBlock.f_53243_)) {
                // The moisture property is written only when the state has it, so a clicked block
                // without that property is left unchanged.
                level.m_7731_(clickedPos, clickedState.m_61124_(FarmBlock.f_53243_, 7), 2);
            }

            level.m_7731_(placePos, ModBlocks.GYSAHL_PLANT.get().m_49966_(), 3);
            level.m_220407_(GameEvent.f_157797_, placePos, GameEvent.Context.m_223719_(player, ModBlocks.GYSAHL_PLANT.get().m_49966_()));

            // A null player still uses up one seed. A player keeps the seed only when the f_35937_
            // ability flag is set.
            if (player == null || !player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
        }

        // The result comes from the same m_5776_ flag that skipped the world changes above.
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
