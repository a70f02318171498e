// Stand-in for Minecraft's Vec3: only what the mod and its host calls use.
package net.minecraft.world.phys;

/** A point in a level. */
public class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
