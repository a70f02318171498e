// Stand-in for Minecraft's Direction: only what the mod and its host calls use.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/** The six directions, in opposite pairs. */
public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int stepX;
    final int stepY;
    final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    @Override
    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
