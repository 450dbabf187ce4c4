// Stand-in for Minecraft's net.minecraft.world.InteractionResult (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean isClient) {
        return isClient ? SUCCESS : CONSUME;
    }
}
