// Stand-in for Minecraft's AttachFace: only what the mod and its host calls use.
package net.minecraft.world.level.block.state.properties;

/** What a face-attached block hangs on. */
public enum AttachFace {
    FLOOR, WALL, CEILING
}
