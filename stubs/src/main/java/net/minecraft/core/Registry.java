// Stand-in for Minecraft's Registry: only a type for registry keys here.
package net.minecraft.core;

/** A registry of one kind of game object; its entries are kept by the loader. */
public interface Registry<T> {
}
