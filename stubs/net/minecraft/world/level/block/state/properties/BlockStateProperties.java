// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockStateProperties (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
}
