// Stand-in for Minecraft's BlockEntity: only what the mod and its host calls use.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Extra data kept for one block. */
public abstract class BlockEntity {

    /**
     * Keeps no argument; Minecraft's stores the type, position and state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    }

    /** Saving is on demand on this host, so nothing needs marking. */
    public void setChanged() {
    }

    protected void loadAdditional(ValueInput input) {
    }

    protected void saveAdditional(ValueOutput output) {
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return new CompoundTag();
    }

    /** What saveAdditional stores. */
    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }

    /** Passes saved values to loadAdditional. */
    public final void loadWithComponents(ValueInput input) {
        loadAdditional(input);
    }
}
