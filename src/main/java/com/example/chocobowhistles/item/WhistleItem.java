/*
 * A whistle item bound at construction to one ChocoboVariant. Used by a ServerPlayer, it either
 * dismisses the chocobo that player is riding and controlling, or sets a cooldown, plays the
 * SIFFLET sound and queues a summon of its variant through ChocoboWhistlesMod. For any other user
 * the stack is handed back with no effect.
 */
package com.example.chocobowhistles.item;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.sound.ModSounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@SuppressWarnings("null")
public class WhistleItem extends Item {
    public enum ChocoboVariant {
        YELLOW,
        WHITE,
        BLACK,
        RED,
        BLUE,
        GREEN,
        PINK
    }

    private final ChocoboVariant variant;

    public WhistleItem(ChocoboVariant variant, Item.Properties properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.m_21120_(hand);

        // A user that is not a ServerPlayer gets the stack back through m_19090_ with nothing
        // changed.
        if (!(user instanceof ServerPlayer player)) {
            return InteractionResultHolder.m_19090_(stack);
        }

        // Using the whistle while riding dismisses the chocobo
        if (user.m_20202_() instanceof ChocoboEntity chocobo && user.equals(chocobo.m_6688_())) {
            user.m_8127_();
            chocobo.beginDismissal();
            return InteractionResultHolder.m_19090_(stack);
        }

        // Only one summon per player UUID can be pending. A second use before the first one
        // resolves returns m_19100_ before any cooldown or sound.
        if (ChocoboWhistlesMod.hasPendingSummon(user.m_20148_())) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // This 40 and the 40 passed to queueSummon are separate literals, so changing one leaves
        // the other as it is.
        player.m_36335_().m_41524_(this, 40);

        level.m_6263_(
                null,
                user.m_20185_(),
                user.m_20186_(),
                user.m_20189_(),
                ModSounds.SIFFLET.get(),
                SoundSource.PLAYERS,
                1.0F,
                1.0F
        );

        ChocoboWhistlesMod.queueSummon(player, 40, variant);
        return InteractionResultHolder.m_19096_(stack);
    }
}
