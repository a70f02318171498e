// Stand-in for Minecraft's Blocks: only what the mod and its host calls use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks the mod and its tests name. */
public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());
    public static final Block OAK_LEAVES = new Block(BlockBehaviour.Properties.of().noOcclusion());
    /** A snow layer. */
    public static final Block SNOW = new Block(BlockBehaviour.Properties.of());
    public static final Block SNOW_BLOCK = new Block(BlockBehaviour.Properties.of());
    public static final Block POWDER_SNOW = new Block(BlockBehaviour.Properties.of());
    public static final Block ICE = new Block(BlockBehaviour.Properties.of());
    public static final Block PACKED_ICE = new Block(BlockBehaviour.Properties.of());
    public static final Block BLUE_ICE = new Block(BlockBehaviour.Properties.of());
}
