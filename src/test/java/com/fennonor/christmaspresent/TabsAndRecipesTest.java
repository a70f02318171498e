/*
 * Checks creative tab contents and the recipe files written by the data run. ModLoader.buildTab
 * returns the stacks a tab would show, and assertItems compares their ids in order against the
 * expected holders, so order matters as much as membership. The data run writes into a temporary
 * folder, and selected recipe files are parsed with Gson.
 */
package com.fennonor.christmaspresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TabsAndRecipesTest {

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ChristmasPresentMod.class);
    }

    @Test
    void christmasTabAndVanillaTabsListTheModsItems() {
        CreativeModeTab tab = ModCreativeTabs.CHRISTMAS_TAB.get();
        // The mod's tab uses the red present as its icon and lists all sixteen items in this exact
        // order.
        assertTrue(tab.getIconItem().is(ModItems.CHRISTMAS_PRESENT_RED.get()));
        assertEquals("🎄 Christmas Collection 🎁", tab.getDisplayName().getString());
        assertItems(List.of(ModItems.CHRISTMAS_PRESENT_RED, ModItems.CHRISTMAS_PRESENT_GREEN, ModItems.CHRISTMAS_PRESENT_BLUE,
                ModItems.ORNAMENT_RED, ModItems.ORNAMENT_GREEN, ModItems.ORNAMENT_BLUE, ModItems.ORNAMENT_GOLD,
                ModItems.ORNAMENT_PURPLE, ModItems.ORNAMENT_RGB, ModItems.ORNAMENT_CANDY, ModItems.ORNAMENT_SNOWFLAKE,
                ModItems.CHRISTMAS_LIGHTS, ModItems.SANTA_HAT, ModItems.SANTA_COAT, ModItems.SANTA_PANTS, ModItems.SANTA_BOOTS),
                ModLoader.buildTab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ModCreativeTabs.CHRISTMAS_TAB.getId())));
        // The presents also appear in Functional Blocks and the armour in Combat, while Building
        // Blocks gets no items.
        assertItems(List.of(ModItems.CHRISTMAS_PRESENT_RED, ModItems.CHRISTMAS_PRESENT_GREEN, ModItems.CHRISTMAS_PRESENT_BLUE),
                ModLoader.buildTab(CreativeModeTabs.FUNCTIONAL_BLOCKS));
        assertItems(List.of(ModItems.SANTA_HAT, ModItems.SANTA_COAT, ModItems.SANTA_PANTS, ModItems.SANTA_BOOTS),
                ModLoader.buildTab(CreativeModeTabs.COMBAT));
        assertItems(List.of(), ModLoader.buildTab(ResourceKey.create(Registries.CREATIVE_MODE_TAB,
                ResourceLocation.withDefaultNamespace("building_blocks"))));
    }

    @Test
    void clientDataRunWritesTheRecipes(@TempDir Path folder) throws Exception {
        List<Path> files = ModLoader.runData(folder);
        // All sixteen generated files must be recipes in the same folder.
        assertEquals(16, files.size());
        Path recipes = folder.resolve("data/christmaspresent/recipe");
        assertTrue(files.stream().allMatch(file -> file.getParent().equals(recipes)));

        JsonObject present = read(recipes.resolve("christmas_present_red.json"));
        assertEquals("minecraft:crafting_shapeless", present.get("type").getAsString());
        assertEquals("misc", present.get("category").getAsString());
        // Eight red wool and a chest make one present, shapeless. The JSON is compared as text, so
        // key order and ingredient order both matter.
        assertEquals("[" + "\"minecraft:red_wool\",".repeat(8) + "\"minecraft:chest\"]", present.get("ingredients").toString());
        assertEquals("{\"id\":\"christmaspresent:christmas_present_red\",\"count\":1}", present.get("result").toString());

        JsonObject lights = read(recipes.resolve("christmas_lights.json"));
        assertEquals("minecraft:crafting_shaped", lights.get("type").getAsString());
        assertEquals("redstone", lights.get("category").getAsString());
        // The lights use a three-by-three shaped pattern and yield six.
        assertEquals("[\"GGG\",\"SRS\",\"III\"]", lights.get("pattern").toString());
        assertEquals("{\"G\":\"minecraft:glass\",\"S\":\"minecraft:string\",\"R\":\"minecraft:redstone\",\"I\":\"minecraft:iron_nugget\"}",
                lights.get("key").toString());
        assertEquals(6, lights.getAsJsonObject("result").get("count").getAsInt());

        // The RGB ornament recipe yields three.
        assertEquals(3, read(recipes.resolve("ornament_rgb.json")).getAsJsonObject("result").get("count").getAsInt());
        JsonObject coat = read(recipes.resolve("santa_coat.json"));
        assertEquals("combat", coat.get("category").getAsString());
        // The coat takes a leather chestplate and three of any wool, referenced by the wool tag.
        assertEquals("[\"minecraft:leather_chestplate\",\"#minecraft:wool\",\"#minecraft:wool\",\"#minecraft:wool\"]",
                coat.get("ingredients").toString());
    }

    private static void assertItems(List<DeferredItem<?>> expected, List<ItemStack> tab) {
        // Compares ids by position, so an extra, missing or reordered stack fails.
        assertEquals(expected.stream().map(DeferredItem::getId).toList(), tab.stream().map(stack -> stack.getItem().getId()).toList());
    }

    private static JsonObject read(Path file) throws Exception {
        // Parses the whole file as a single JSON object.
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
