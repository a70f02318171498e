// Stand-in for Minecraft's RandomSource: only what the mod and its host calls use.
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers that a test may seed. */
public interface RandomSource {
    float nextFloat();

    double nextDouble();

    int nextInt(int bound);

    void setSeed(long seed);

    static RandomSource create() {
        return new Seeded();
    }

    /** The JDK's generator behind this interface. */
    final class Seeded extends Random implements RandomSource {
    }
}
