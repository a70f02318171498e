/*
 * Registers /secretsanta with three subcommands. start and clear need permission level 2; whoami
 * needs the source to be a player. start passes the online player list to SecretSantaManager and
 * then messages every listed player their target or a notice that none was assigned. whoami reads
 * back the caller's own target. Both register calls use the same literal, and Brigadier merges
 * their children under one /secretsanta node.
 */
package com.fennonor.christmaspresent;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class SecretSantaCommands {

    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.literal("secretsanta")
                        .then(Commands.literal("start")
                                .requires(source -> source.hasPermission(2))
                                .executes(ctx -> {
                                    MinecraftServer server = ctx.getSource().getServer();
                                    // The same list is paired and then messaged, so each player in
                                    // it hears about their own assignment.
                                    List<ServerPlayer> players = server.getPlayerList().getPlayers();
                                    SecretSantaManager.assignRandomPairs(players);

                                    // Tell each player their target right away
                                    for (ServerPlayer p : players) {
                                        String target = SecretSantaManager.getTargetFor(p);
                                        // With a single player online the manager leaves the map
                                        // empty, so that player gets the fallback message below.
                                        if (target != null && !target.isEmpty()) {
                                            p.sendSystemMessage(
                                                    Component.literal("🎄 Your Secret Santa target is: "
                                                            + target + " 🎁")
                                            );
                                        } else {
                                            p.sendSystemMessage(
                                                    Component.literal("No Secret Santa target could be assigned. (Not enough players?)")
                                            );
                                        }
                                    }

                                    // Admin feedback
                                    ctx.getSource().sendSuccess(
                                            () -> Component.literal("Secret Santa pairs have been assigned and sent to all players."),
                                            true
                                    );
                                    // Returns 1 as the command's success count.
                                    return 1;
                                })
                        )
                        .then(Commands.literal("clear")
                                .requires(source -> source.hasPermission(2))
                                .executes(ctx -> {
                                    // Clears the assignment map only; players are not told, and
                                    // whoami answers "no target" afterwards.
                                    SecretSantaManager.clear();
                                    ctx.getSource().sendSuccess(
                                            () -> Component.literal("Secret Santa pairs have been cleared."),
                                            true
                                    );
                                    return 1;
                                })
                        )
        );

        // Player command: /secretsanta whoami
        dispatcher.register(
                Commands.literal("secretsanta")
                        .then(Commands.literal("whoami")
                                .requires(source -> source.getPlayer() != null)
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().getPlayer();
                                    // Guards the case where the source loses its player between
                                    // the requires check and execution.
                                    if (player == null) return 0;

                                    String target = SecretSantaManager.getTargetFor(player);
                                    // Null before any start, after clear, or for a player who was
                                    // not online at start, since lookups go by name.
                                    if (target == null) {
                                        ctx.getSource().sendFailure(
                                                Component.literal("You don't have a Secret Santa target yet.")
                                        );
                                    } else {
                                        ctx.getSource().sendSuccess(
                                                () -> Component.literal("Your Secret Santa target is " + target + "."),
                                                false
                                        );
                                    }
                                    return 1;
                                })
                        )
        );
    }
}
