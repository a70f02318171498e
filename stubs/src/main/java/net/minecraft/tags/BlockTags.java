// Stand-in for Minecraft's BlockTags: only what the mod and its host calls use.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Block groups. */
public class BlockTags {
    /**
     * Only oak leaves are members here, unlike Minecraft's tag of all leaves.
     */
    public static final TagKey<Block> LEAVES = new TagKey<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("leaves"), Set.of(Blocks.OAK_LEAVES));
}
