// Stand-in for Minecraft's net.minecraft.client.Options (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client;

public class Options {
    public KeyMapping f_92089_ = new KeyMapping();
}
