// Stand-in for Minecraft's TagKey: only what the mod and its host calls use.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A named group of registry entries, with its members. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location, Set<T> values) {
}
