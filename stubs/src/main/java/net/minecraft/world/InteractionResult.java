// Stand-in for Minecraft's InteractionResult: only what the mod and its host calls use.
package net.minecraft.world;

/** How a use ended: handled, or passed on to the held item. */
public interface InteractionResult {
    InteractionResult SUCCESS = new InteractionResult() {};
    InteractionResult PASS = new InteractionResult() {};
}
