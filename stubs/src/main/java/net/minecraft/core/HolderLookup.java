// Stand-in for Minecraft's HolderLookup: only what the mod and its host calls use.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Access to a registry's entries while data is generated. */
public interface HolderLookup<T> {

    /** Access to the registries themselves. */
    interface Provider {
        /** The registry of that key; throws when there is none. */
        <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey);
    }

    /** One registry's lookup. */
    interface RegistryLookup<T> extends HolderLookup<T> {
    }
}
