// Stand-in for Minecraft's VoxelShape: shapes are not simulated on this host.
package net.minecraft.world.phys.shapes;

/** A block's outline; nothing on this host reads it. */
public abstract class VoxelShape {
}
