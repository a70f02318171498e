// Stand-in for Minecraft's ShapedRecipeBuilder: only what the mod and its host calls use.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/** A crafting recipe laid out in a grid pattern with a key per symbol. */
public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, Item result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public static ShapedRecipeBuilder shaped(HolderLookup<Item> items, RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result.asItem(), count);
    }

    public ShapedRecipeBuilder pattern(String pattern) {
        this.pattern.add(pattern);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.addProperty(symbol.toString(), item.asItem().getId().toString());
        return this;
    }

    /**
     * Drops the criterion, unlike Minecraft, which keeps it for the unlock advancement.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        return this;
    }

    /**
     * Checks nothing, unlike Minecraft, which throws when no criterion was given or a symbol is
     * undefined.
     */
    public void save(RecipeOutput output) {
        JsonObject fields = new JsonObject();
        fields.add("pattern", pattern);
        fields.add("key", key);
        output.accept("minecraft:crafting_shaped", category, fields, result, count);
    }
}
