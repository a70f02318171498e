package com.fennonor.christmaspresent;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Handles the snow toggle key on the client.
 */
public class SantaKeyHandler {

    public static void onClientTick(ClientTickEvent.Post event) {
        // Check if the key was pressed
        while (SantaKeyMappings.TOGGLE_SNOW.consumeClick()) {
            // 1. Toggle the boolean
            boolean newState = !SantaSnowHandler.isSnowEnabled();
            SantaSnowHandler.setSnowEnabled(newState);

            // 2. Send feedback to the player
            Minecraft mc = Minecraft.getInstance();
            if (mc.player != null) {
                // true = action bar (above hotbar), false = chat
                mc.player.displayClientMessage(
                        Component.literal("Santa Snow: " + (newState ? "ON ❄️" : "OFF ❌")),
                        true
                );
            }
        }
    }
}
