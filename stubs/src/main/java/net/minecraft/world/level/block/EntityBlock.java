// Stand-in for Minecraft's EntityBlock: only what the mod and its host calls use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A block that keeps a block entity. */
public interface EntityBlock {
    BlockEntity newBlockEntity(BlockPos pos, BlockState state);
}
