/*
 * Declares the client key binding that toggles the snow effect, G by default in the gameplay
 * category, and registers it when the key-mapping registration event fires.
 */
package com.fennonor.christmaspresent;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class SantaKeyMappings {
    public static final KeyMapping TOGGLE_SNOW = new KeyMapping(
            "key.christmaspresent.toggle_snow",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_G,
            KeyMapping.Category.GAMEPLAY
    );

    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_SNOW);
    }
}
