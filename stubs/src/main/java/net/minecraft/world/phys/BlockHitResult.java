// Stand-in for Minecraft's BlockHitResult: only a type here.
package net.minecraft.world.phys;

/** Where a click hit a block; the block's use gets the position itself. */
public class BlockHitResult {
}
