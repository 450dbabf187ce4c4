// Stand-in for Minecraft's net.minecraft.world.item.HoeItem (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(Item.Properties properties) {
        super(properties);
    }
}
