// Stand-in for Minecraft's MobEffectInstance: only what the mod and its host calls use.
package net.minecraft.world.effect;

/** An effect given to a player; duration and strength are not simulated on this host. */
public class MobEffectInstance {
    private final MobEffect effect;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
    }

    public MobEffect getEffect() {
        return effect;
    }
}
