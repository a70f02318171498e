// Stand-in for Minecraft's MobEffects: only what the mod and its host calls use.
package net.minecraft.world.effect;

/** The status effects the mod gives. */
public class MobEffects {
    public static final MobEffect SPEED = new MobEffect();
    public static final MobEffect SLOWNESS = new MobEffect();
    public static final MobEffect JUMP_BOOST = new MobEffect();
    public static final MobEffect REGENERATION = new MobEffect();
}
