// Stand-in for Minecraft's DataComponentType: only what the mod and its host calls use.
package net.minecraft.core.component;

/** A kind of data an item stack may carry. */
public class DataComponentType<T> {
}
