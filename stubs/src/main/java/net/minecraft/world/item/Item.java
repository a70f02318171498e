// Stand-in for Minecraft's Item: only what the mod and its host calls use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;

/** A kind of item, known by its id. */
public class Item implements ItemLike {
    private static final Map<String, Item> BY_ID = new HashMap<>();

    private final ResourceLocation id;
    final int maxStackSize;

    public Item(Item.Properties properties) {
        this.id = properties.id.location();
        this.maxStackSize = properties.maxStackSize;
        BY_ID.put(id.toString(), this);
    }

    /** The item made with that id, or null. */
    public static Item byId(String id) {
        return BY_ID.get(id);
    }

    public ResourceLocation getId() {
        return id;
    }

    /** The item's own name: its id's path, e.g. "name_tag". */
    public Component getName() {
        // Minecraft gives a translatable name here, not the id's path.
        return Component.literal(id.path());
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** How an item is made: its id and stack size. */
    public static class Properties {
        private ResourceKey<Item> id;
        private int maxStackSize = 64;

        public Item.Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Item.Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** Armor wears down, so it stacks to one. */
        public Item.Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return stacksTo(1);
        }
    }
}
