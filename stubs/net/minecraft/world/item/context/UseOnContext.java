// Stand-in for Minecraft's net.minecraft.world.item.context.UseOnContext (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Bundles one block click: level, player, hand and stack as given, with position and face taken
 * from the hit result.
 */
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return hit.pos();
    }

    public Player m_43723_() {
        return player;
    }

    public Direction m_43719_() {
        return hit.direction();
    }

    public ItemStack m_43722_() {
        return stack;
    }
}
