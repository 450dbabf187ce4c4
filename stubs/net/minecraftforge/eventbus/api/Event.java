// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (host type), plain behaviour for the mod's build and tests.
package net.minecraftforge.eventbus.api;

public class Event {
}
