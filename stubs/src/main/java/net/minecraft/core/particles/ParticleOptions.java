// Stand-in for Minecraft's ParticleOptions: only what the mod and its host calls use.
package net.minecraft.core.particles;

/** A kind of particle. */
public interface ParticleOptions {
}
