// Stand-in for Minecraft's ValueInput: only what the mod and its host calls use.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

/** Saved values read back by key. */
public interface ValueInput {
    <T> Optional<T> read(String key, Codec<T> codec);
}
