// Stand-in for Minecraft's Property: only what the mod and its host calls use.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A named block state property and the values it may take, the first being its default. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
