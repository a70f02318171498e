// Stand-in for Minecraft's InteractionHand: only what the mod and its host calls use.
package net.minecraft.world;

/** The hand a player uses. */
public enum InteractionHand {
    /**
     * No OFF_HAND here, unlike Minecraft.
     */
    MAIN_HAND
}
