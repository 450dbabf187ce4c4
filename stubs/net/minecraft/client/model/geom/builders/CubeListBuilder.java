// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    public record Cube(float x, float y, float z, float width, float height, float depth, int u, int v, float grow) {
    }

    final List<Cube> cubes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * Records raw box numbers; Minecraft's builder also supports mirroring and texture scale,
     * which are absent here.
     */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        cubes.add(new Cube(x, y, z, width, height, depth, u, v, deformation.grow));
        return this;
    }
}
