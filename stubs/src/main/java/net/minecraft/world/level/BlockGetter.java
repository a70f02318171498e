// Stand-in for Minecraft's BlockGetter: only what the mod and its host calls use.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** Reads block states. */
public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);
}
