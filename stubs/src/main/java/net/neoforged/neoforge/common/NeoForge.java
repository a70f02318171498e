// Stand-in for NeoForge's NeoForge class: only what the mod and its host calls use.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Holds the game bus, one for the JVM. */
public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
