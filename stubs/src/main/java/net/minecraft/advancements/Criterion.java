// Stand-in for Minecraft's Criterion: only what the mod and its host calls use.
package net.minecraft.advancements;

/** A recipe's unlock condition; recipes are written without their unlock advancement here. */
public class Criterion<T> {
}
