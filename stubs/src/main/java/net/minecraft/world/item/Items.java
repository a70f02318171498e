// Stand-in for Minecraft's Items: only what the mod and its host calls use.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The vanilla items the mod names. */
public class Items {
    public static final Item BLUE_DYE = item("blue_dye", 64);
    public static final Item BLUE_WOOL = item("blue_wool", 64);
    public static final Item CHEST = item("chest", 64);
    public static final Item GLASS = item("glass", 64);
    public static final Item GOLD_INGOT = item("gold_ingot", 64);
    public static final Item GREEN_DYE = item("green_dye", 64);
    public static final Item GREEN_WOOL = item("green_wool", 64);
    public static final Item IRON_NUGGET = item("iron_nugget", 64);
    /**
     * Leather armor here is a plain item stacking to one, with no armor material, slot or
     * durability, unlike Minecraft's.
     */
    public static final Item LEATHER_BOOTS = item("leather_boots", 1);
    public static final Item LEATHER_CHESTPLATE = item("leather_chestplate", 1);
    public static final Item LEATHER_HELMET = item("leather_helmet", 1);
    public static final Item LEATHER_LEGGINGS = item("leather_leggings", 1);
    public static final Item NAME_TAG = item("name_tag", 64);
    public static final Item PAPER = item("paper", 64);
    public static final Item PURPLE_DYE = item("purple_dye", 64);
    public static final Item RED_DYE = item("red_dye", 64);
    public static final Item RED_WOOL = item("red_wool", 64);
    public static final Item REDSTONE = item("redstone", 64);
    public static final Item SNOWBALL = item("snowball", 16);
    public static final Item STRING = item("string", 64);
    public static final Item SUGAR = item("sugar", 64);
    public static final Item WHITE_DYE = item("white_dye", 64);

    /**
     * Unlike Minecraft's Items, which adds each item to the item registry, this stub only
     * constructs the item; it can be looked up only through Item.byId.
     */
    private static Item item(String name, int maxStackSize) {
        return new Item(new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)))
                .stacksTo(maxStackSize));
    }
}
