// Stand-in for Minecraft's ParticleTypes: only what the mod and its host calls use.
package net.minecraft.core.particles;

/** The particle kinds the mod shows. */
public class ParticleTypes {
    public static final ParticleOptions END_ROD = new ParticleOptions() {};
    public static final ParticleOptions HAPPY_VILLAGER = new ParticleOptions() {};
    public static final ParticleOptions SNOWFLAKE = new ParticleOptions() {};
}
