// Stand-in for Minecraft's IntegerProperty: only what the mod and its host calls use.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

/** A whole number from min to max. */
public final class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name, int min, int max) {
        // Unchecked here; Minecraft rejects min below zero or max not above min.
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }
}
