// Stand-in for Minecraft's net.minecraft.world.InteractionHand (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
