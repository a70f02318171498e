// Stand-in for Minecraft's ClientLevel: a level on the client side.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's copy of a level. */
public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
