/*
 * Runs the secretsanta commands on a server and checks pairing, messages, permissions, and how a
 * pairing addresses a present. The server is built per test instance and the mod loads once.
 * SecretSantaManager.clear runs after each test because the manager's pairs are static and would
 * otherwise carry into the next test. run clears a source's messages before a command and returns
 * what the command said.
 */
package com.fennonor.christmaspresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SecretSantaTest {
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ChristmasPresentMod.class);
    }

    @AfterEach
    void clearPairs() {
        SecretSantaManager.clear();
    }

    @Test
    void consoleStartsRoundPlayersAskAndWrapForTarget() {
        List<ServerPlayer> players = List.of(server.addPlayer("Alice"), server.addPlayer("Bob"), server.addPlayer("Carol"));
        CommandSourceStack console = server.createCommandSourceStack();
        run(console, "secretsanta start");
        // The console starts the round, and its reply confirms that every player was sent a
        // target.
        assertEquals(List.of("Secret Santa pairs have been assigned and sent to all players."), console.messages);

        Set<String> receivers = new HashSet<>();
        // Each player gets someone else, a chat line naming that person, and the same name back
        // from whoami.
        for (ServerPlayer player : players) {
            String target = SecretSantaManager.getTargetFor(player);
            assertNotEquals(player.getName().getString(), target);
            receivers.add(target);
            assertEquals(List.of("🎄 Your Secret Santa target is: " + target + " 🎁"), player.chat);
            assertEquals(List.of("Your Secret Santa target is " + target + "."), run(player.createCommandSourceStack(), "secretsanta whoami"));
        }
        // The three targets cover all three names, so the pairing is a permutation with nobody
        // paired to themselves.
        assertEquals(Set.of("Alice", "Bob", "Carol"), receivers);

        ServerPlayer alice = players.get(0);
        BlockPos pos = new BlockPos(0, 64, 0);
        server.overworld().setBlock(pos, ModBlocks.CHRISTMAS_PRESENT_GREEN.get().defaultBlockState(), 3);
        alice.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SUGAR));
        // Wrapping sugar with no name tag addresses the present to the wrapper's target
        // automatically.
        alice.useItemOn(pos, Direction.UP);
        String target = SecretSantaManager.getTargetFor(alice);
        assertEquals(target, ((PresentBlockEntity) server.overworld().getBlockEntity(pos)).getRecipientName());
        assertEquals(List.of("You wrap a present for " + target + "."), alice.actionBar);
    }

    @Test
    void permissionsLonePlayerAndClear() {
        ServerPlayer alice = server.addPlayer("Alice");
        CommandSourceStack aliceSource = alice.createCommandSourceStack();
        // For a player source, start and clear are unknown commands, but whoami still answers.
        assertEquals(List.of("Unknown or incomplete command"), run(aliceSource, "secretsanta start"));
        assertEquals(List.of("Unknown or incomplete command"), run(aliceSource, "secretsanta clear"));
        assertEquals(List.of("You don't have a Secret Santa target yet."), run(aliceSource, "secretsanta whoami"));

        run(server.createCommandSourceStack(), "secretsanta start");
        // With one player, start sends that player a failure message instead of a target.
        assertEquals(List.of("No Secret Santa target could be assigned. (Not enough players?)"), alice.chat);

        server.addPlayer("Bob");
        // With two players, the only valid pairing sends each player to the other.
        run(server.createCommandSourceStack(), "secretsanta start");
        assertEquals(List.of("Your Secret Santa target is Bob."), run(alice.createCommandSourceStack(), "secretsanta whoami"));
        run(server.createCommandSourceStack(), "secretsanta clear");
        assertNull(SecretSantaManager.getTargetFor(alice));
        assertEquals(List.of("You don't have a Secret Santa target yet."), run(alice.createCommandSourceStack(), "secretsanta whoami"));
    }

    /** Runs the command and returns what the source was told by it. */
    private List<String> run(CommandSourceStack source, String command) {
        source.messages.clear();
        server.getCommands().performCommand(source, command);
        return source.messages;
    }
}
