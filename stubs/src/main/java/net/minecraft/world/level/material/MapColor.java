// Stand-in for Minecraft's MapColor: maps are not drawn on this host.
package net.minecraft.world.level.material;

/** A block's colour on maps. */
public class MapColor {
    public static final MapColor SNOW = new MapColor();
    public static final MapColor COLOR_RED = new MapColor();
    public static final MapColor COLOR_YELLOW = new MapColor();
    public static final MapColor COLOR_PURPLE = new MapColor();
    public static final MapColor COLOR_BLUE = new MapColor();
    public static final MapColor COLOR_GREEN = new MapColor();
}
