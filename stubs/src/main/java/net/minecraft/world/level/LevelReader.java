// Stand-in for Minecraft's LevelReader: only a type here.
package net.minecraft.world.level;

/** A readable level. */
public interface LevelReader extends BlockGetter {
}
