// Stand-in for Minecraft's MobEffect: only what the mod and its host calls use.
package net.minecraft.world.effect;

/** A kind of status effect. */
public class MobEffect {
}
