// Stand-in for NeoForge's ClientTickEvent: only what the mod and its host calls use.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Posted on the game bus each client tick. */
public abstract class ClientTickEvent extends Event {

    /** After the client's tick. */
    public static class Post extends ClientTickEvent {
    }
}
