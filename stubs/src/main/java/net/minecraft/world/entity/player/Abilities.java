// Stand-in for Minecraft's Abilities: only what the mod and its host calls use.
package net.minecraft.world.entity.player;

/** What a player's game mode allows. */
public class Abilities {
    /** True in creative mode: placing and using items costs nothing. */
    public boolean instabuild;
}
