// Stand-in for Minecraft's StateDefinition: only what the mod and its host calls use.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

/** The properties a block declared, and its first state. */
public class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) {
        this.any = any;
    }

    /** The state with each property at its first value. */
    public S any() {
        return any;
    }

    /** Collects the declared properties. */
    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateDefinition.Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) {
                values.put(property, property.getPossibleValues().get(0));
            }
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            // Only this one state is built; Minecraft builds every combination up front.
            return new StateDefinition<>(factory.apply(owner, values));
        }
    }
}
