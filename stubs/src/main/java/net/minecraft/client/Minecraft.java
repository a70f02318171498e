// Stand-in for Minecraft's client: only what the mod and its host calls use.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** The one game client: its own player, its key bindings and its tick. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's own player, null when not in a world. */
    public Player player;

    /** Key bindings registered at load. */
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** A key press: one click on each registered binding of that key code. */
    public void pressKey(int keyCode) {
        keyMappings.stream().filter(key -> key.keyCode == keyCode).forEach(KeyMapping::click);
    }

    /** One client tick: the own player's tick, then the client tick event. */
    public void tick() {
        // No Pre tick events are posted here, unlike the real client.
        if (player != null) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
