// Stand-in for Minecraft's ServerPlayer: only what the mod and its host calls use.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;

/** A player on the server, in its overworld. */
public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private Input lastClientInput = Input.EMPTY;

    public ServerPlayer(MinecraftServer server, String name) {
        super(server.overworld(), name);
        this.server = server;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    /** The movement keys the client last sent; the server moves nothing by them. */
    public Input getLastClientInput() {
        return lastClientInput;
    }

    public void setLastClientInput(Input input) {
        lastClientInput = input;
    }

    public void sendSystemMessage(Component message) {
        displayClientMessage(message, false);
    }

    /** This player as a command source: permission level 0, as for a player who is not op. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, this, 0);
    }
}
