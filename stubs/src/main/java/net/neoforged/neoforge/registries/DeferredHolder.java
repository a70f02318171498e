// Stand-in for NeoForge's DeferredHolder: only what the mod and its host calls use.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry entry declared now and filled when its registry is registered. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public ResourceLocation getId() {
        return key.location();
    }

    /** Throws before the registry is registered. */
    @Override
    public T get() {
        // Only bind fills this; NeoForge reads the registry.
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + key.location());
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    Object bind(Object value) {
        this.value = (T) value;
        return value;
    }
}
