// Stand-in for Minecraft's RecipeProvider: only what the mod and its host calls use.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** Builds a mod's recipes into an output. */
public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    protected abstract void buildRecipes();

    /**
     * Gives an empty criterion, unlike Minecraft, where this is an inventory-change trigger for
     * the item.
     */
    protected Criterion<?> has(ItemLike item) {
        return new Criterion<>();
    }

    /** Runs a recipe provider, writing each recipe to data/namespace/recipe/path.json. */
    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = output;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        /**
         * Writes only the recipe files, straight to disk, unlike Minecraft, which also writes each
         * recipe's unlock advancement.
         */
        @Override
        public void run() {
            Set<ResourceLocation> written = new HashSet<>();
            createRecipeProvider(registries.join(), (id, recipe) -> {
                if (!written.add(id)) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
                Path file = packOutput.getOutputFolder().resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json");
                try {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(recipe));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).buildRecipes();
        }
    }
}
