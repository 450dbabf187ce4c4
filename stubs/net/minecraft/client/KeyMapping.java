// Stand-in for Minecraft's net.minecraft.client.KeyMapping (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client;

public class KeyMapping {
    private boolean pressed;

    public boolean m_90857_() {
        return pressed;
    }

    public void m_7249_(boolean pressed) {
        this.pressed = pressed;
    }
}
