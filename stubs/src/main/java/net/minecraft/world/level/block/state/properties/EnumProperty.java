// Stand-in for Minecraft's EnumProperty: only what the mod and its host calls use.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

/** One of an enum's values. */
public final class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private EnumProperty(String name, Class<T> clazz) {
        super(name, List.of(clazz.getEnumConstants()));
    }

    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz);
    }
}
