// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
