// Stand-in for Minecraft's ValueOutput: only what the mod and its host calls use.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

/** Values saved by key. */
public interface ValueOutput {
    <T> void store(String key, Codec<T> codec, T value);

    /** Leaves the key out when the value is null. */
    <T> void storeNullable(String key, Codec<T> codec, T value);
}
