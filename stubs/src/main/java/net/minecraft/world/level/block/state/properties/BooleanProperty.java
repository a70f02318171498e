// Stand-in for Minecraft's BooleanProperty: only what the mod and its host calls use.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A true or false property. */
public final class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) {
        super(name, List.of(true, false));
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }
}
