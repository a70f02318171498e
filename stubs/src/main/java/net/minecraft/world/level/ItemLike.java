// Stand-in for Minecraft's ItemLike: only what the mod and its host calls use.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item. */
public interface ItemLike {
    Item asItem();
}
