// Stand-in for Minecraft's FaceAttachedHorizontalDirectionalBlock: only what the mod and its host calls use.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/** A block attached to a floor, wall or ceiling, facing a direction. */
public abstract class FaceAttachedHorizontalDirectionalBlock extends Block {
    public static final EnumProperty<AttachFace> FACE = EnumProperty.create("face", AttachFace.class);
    /**
     * All Direction values; Minecraft's FACING here is horizontal only.
     */
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);

    protected FaceAttachedHorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** From the block towards what holds it: ceiling down, floor up, wall its facing. */
    protected static Direction getConnectedDirection(BlockState state) {
        return switch (state.getValue(FACE)) {
            case CEILING -> Direction.DOWN;
            case FLOOR -> Direction.UP;
            case WALL -> state.getValue(FACING);
        };
    }
}
