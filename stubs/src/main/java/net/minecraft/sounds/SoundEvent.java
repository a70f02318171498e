// Stand-in for Minecraft's SoundEvent: sounds are silent on this host.
package net.minecraft.sounds;

/** A sound; nothing is played. */
public class SoundEvent {
}
