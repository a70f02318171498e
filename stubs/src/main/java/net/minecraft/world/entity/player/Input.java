// Stand-in for Minecraft's Input: only what the mod and its host calls use.
package net.minecraft.world.entity.player;

/** The movement keys a client last sent for its player. */
public record Input(boolean forward, boolean backward, boolean left, boolean right) {
    /**
     * Jump, shift and sprint keys are absent here, unlike Minecraft.
     */
    public static final Input EMPTY = new Input(false, false, false, false);
}
