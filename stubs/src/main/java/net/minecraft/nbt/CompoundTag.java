// Stand-in for Minecraft's CompoundTag: only what the mod and its host calls use.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Saved values by key; block entities write into it and read back from it. */
public class CompoundTag implements ValueInput, ValueOutput {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public <T> void store(String key, Codec<T> codec, T value) {
        values.put(key, codec.encode(value));
    }

    @Override
    public <T> void storeNullable(String key, Codec<T> codec, T value) {
        if (value != null) {
            store(key, codec, value);
        }
    }

    @Override
    public <T> Optional<T> read(String key, Codec<T> codec) {
        return Optional.ofNullable(values.get(key)).map(codec::decode);
    }
}
