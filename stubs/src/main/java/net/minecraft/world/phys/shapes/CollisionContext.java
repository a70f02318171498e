// Stand-in for Minecraft's CollisionContext: only a type here.
package net.minecraft.world.phys.shapes;

/** Who a shape is asked for. */
public interface CollisionContext {
}
