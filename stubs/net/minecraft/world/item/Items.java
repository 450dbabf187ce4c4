// Stand-in for Minecraft's net.minecraft.world.item.Items (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42499_ = new Item(new Item.Properties());
    public static final Item f_42426_ = new HoeItem(new Item.Properties().m_41487_(1));
}
