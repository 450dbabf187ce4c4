// Stand-in for Forge's net.minecraftforge.network.NetworkDirection (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER
}
