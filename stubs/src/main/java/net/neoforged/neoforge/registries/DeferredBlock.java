// Stand-in for NeoForge's DeferredBlock: only what the mod and its host calls use.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

/** A deferred block entry. */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
    /**
     * Lacks NeoForge's ItemLike.
     */
    protected DeferredBlock(ResourceKey<Block> key) {
        super(key);
    }
}
