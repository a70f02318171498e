// Stand-in for Minecraft's BlockPos: only what the mod and its host calls use.
package net.minecraft.core;

/** A block's position in a level. */
public record BlockPos(int x, int y, int z) {
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.stepX, y + direction.stepY, z + direction.stepZ);
    }
}
