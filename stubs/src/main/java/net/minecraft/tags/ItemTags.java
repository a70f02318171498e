// Stand-in for Minecraft's ItemTags: only what the mod and its host calls use.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** Item groups. */
public class ItemTags {
    /**
     * Only three wools are members here; Minecraft's tag holds all sixteen colours.
     */
    public static final TagKey<Item> WOOL = new TagKey<>(Registries.ITEM, ResourceLocation.withDefaultNamespace("wool"), Set.of(Items.RED_WOOL, Items.GREEN_WOOL, Items.BLUE_WOOL));
}
