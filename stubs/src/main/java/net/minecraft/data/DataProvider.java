// Stand-in for Minecraft's DataProvider: only what the mod and its host calls use.
package net.minecraft.data;

/** Writes one kind of generated data. */
public interface DataProvider {
    /** Writes this provider's files. */
    void run();

    String getName();
}
