// Stand-in for Minecraft's AdvancementHolder: only what the mod and its host calls use.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A loaded advancement: its id and the names of its criteria. */
public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
}
