// Stand-in for NeoForge's RegisterEvent: only what the mod's registers and the loader use.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModLoader;

/** Posted on the mod bus once per registry, in the loader's order. */
public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    public void register(ResourceLocation id, Object value) {
        ModLoader.REGISTRIES.get(registryKey).put(id, value);
    }
}
