// Stand-in for Minecraft's DataComponents: only what the mod and its host calls use.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

/** The item stack data kinds the host knows. */
public class DataComponents {
    /** The name given on an anvil; absent when the stack was never renamed. */
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
}
