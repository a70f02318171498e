// Stand-in for Minecraft's CommandSourceStack: only what the mod and its host calls use.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Who runs a command: a player or the console, with a permission level and the replies sent. */
public class CommandSourceStack {
    /** Replies sent to this source, in order. */
    public final List<String> messages = new ArrayList<>();
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** The player behind this source, null for the console. */
    public ServerPlayer getPlayer() {
        return player;
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        // broadcast is ignored here; Minecraft also tells operators when it is true.
        messages.add(message.get().getString());
    }

    public void sendFailure(Component message) {
        messages.add(message.getString());
    }
}
