// Stand-in for Minecraft's server: one level, its players, advancements and commands.
package net.minecraft.server;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** A running server; starting one registers the commands through the game bus. */
public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Commands commands = new Commands();

    public MinecraftServer() {
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }

    public Commands getCommands() {
        return commands;
    }

    /** The console: permission level 4. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, 4);
    }

    /** A player joins the overworld. */
    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, name);
        playerList.getPlayers().add(player);
        return player;
    }

    /** One game tick: each player's tick, then the level's scheduled block ticks. */
    public void tick() {
        for (ServerPlayer player : List.copyOf(playerList.getPlayers())) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        overworld.tick();
    }
}
