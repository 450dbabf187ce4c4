// Stand-in for Minecraft's net.minecraft.network.chat.Component (host type), plain behaviour for the mod's build and tests.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component m_237113_(String text) {
        return () -> text;
    }
}
