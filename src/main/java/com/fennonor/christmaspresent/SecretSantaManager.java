/*
 * Keeps the current Secret Santa pairing in memory as a map from giver name to receiver name.
 * assignRandomPairs rebuilds it, getTargetFor reads it, and nothing is saved.
 */
package com.fennonor.christmaspresent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class SecretSantaManager {

    private static final Map<String, String> ASSIGNMENTS = new HashMap<>();

    private SecretSantaManager() {}

    public static void clear() {
        ASSIGNMENTS.clear();
    }

    /**
     * Shuffles the names and links each one to the next, wrapping at the end: shuffled [A, B, C]
     * gives A→B, B→C, C→A. Each player gives once and receives once, and nobody draws themselves.
     * Fewer than two players leaves the map empty.
     */
    public static void assignRandomPairs(List<ServerPlayer> players) {
        ASSIGNMENTS.clear();
        if (players.size() < 2) {
            return;
        }

        List<String> names = new ArrayList<>();
        for (ServerPlayer p : players) {
            names.add(p.getName().getString());
        }

        List<String> shuffled = new ArrayList<>(names);
        Collections.shuffle(shuffled);

        // naive ring: giver[i] -> receiver[i+1]
        for (int i = 0; i < shuffled.size(); i++) {
            String giver = shuffled.get(i);
            String receiver = shuffled.get((i + 1) % shuffled.size());
            ASSIGNMENTS.put(giver, receiver);
        }
    }

    public static String getTargetFor(Player player) {
        String name = player.getName().getString();
        return ASSIGNMENTS.get(name);
    }
}
