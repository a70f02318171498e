// Stand-in for Minecraft's SoundSource: sounds are silent on this host.
package net.minecraft.sounds;

/** The volume slider a sound plays under. */
public enum SoundSource {
    BLOCKS
}
