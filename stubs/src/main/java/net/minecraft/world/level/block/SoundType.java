// Stand-in for Minecraft's SoundType: sounds are silent on this host.
package net.minecraft.world.level.block;

/** How a block sounds. */
public class SoundType {
    public static final SoundType GLASS = new SoundType();
    public static final SoundType WOOL = new SoundType();
}
