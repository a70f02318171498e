// Stand-in for Minecraft's RecipeOutput: only what the mod and its host calls use.
package net.minecraft.data.recipes;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Takes finished recipes as JSON, by id. */
@FunctionalInterface
public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe);

    /** A crafting recipe named after its result: type, category, the builder's fields, result. */
    default void accept(String type, RecipeCategory category, JsonObject fields, Item result, int count) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type);
        recipe.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        fields.entrySet().forEach(field -> recipe.add(field.getKey(), field.getValue()));
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", result.getId().toString());
        resultJson.addProperty("count", count);
        recipe.add("result", resultJson);
        accept(result.getId(), recipe);
    }
}
