// Stand-in for Minecraft's StringRepresentable: only what the mod and its host calls use.
package net.minecraft.util;

/** A value with the name it is saved and written under. */
public interface StringRepresentable {
    String getSerializedName();
}
