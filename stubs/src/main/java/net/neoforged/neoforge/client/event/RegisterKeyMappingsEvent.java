// Stand-in for NeoForge's RegisterKeyMappingsEvent: only what the mod and its host calls use.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.Event;

/** Posted on the mod bus at load to collect key bindings. */
public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping key) {
        Minecraft.getInstance().keyMappings.add(key);
    }
}
