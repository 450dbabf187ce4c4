// Stand-in for Minecraft's net.minecraft.world.phys.shapes.VoxelShape (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.phys.shapes;

/** One box, in block units (0..1). */
public class VoxelShape {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }
}
