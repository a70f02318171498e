/*
 * Generates the mod's crafting recipes during data generation. The nested Runner is built with a
 * pack output and a future of registry lookups, and its createRecipeProvider makes a
 * ModRecipeProvider for each lookup/output pair it is handed. buildRecipes then sends every recipe
 * through vanilla shaped or shapeless builders into that output, each with an unlock criterion.
 * The one shaped recipe turns a 3x3 pattern into 6 Christmas lights: a glass row on top,
 * string–redstone–string in the middle and iron nuggets along the bottom. So each redstone dust
 * yields six lights.
 */
package com.fennonor.christmaspresent;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Holds no state of its own. It only reads the registries and output kept by the base class, so
 * one instance describes a single generation pass.
 */
public class ModRecipeProvider extends RecipeProvider {

    /**
     * Protected because, in this code, instances come only from Runner.createRecipeProvider, which
     * passes in the registries and output it was given.
     */
    protected ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    @Override
    protected void buildRecipes() {
        // The builders need the item registry lookup to resolve the items they are given.
        // lookupOrThrow fails at once if the item registry is missing from the provided
        // registries, instead of failing later inside a builder.
        HolderLookup.RegistryLookup<Item> items = this.registries.lookupOrThrow(Registries.ITEM);

        // Presents
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.MISC,
                ModItems.CHRISTMAS_PRESENT_RED.get()
        )
                .requires(Items.RED_WOOL, 8)
                .requires(Items.CHEST)
                .unlockedBy("has_chest", this.has(Items.CHEST))
                .save(this.output);

        // Built the same way as the red present above: 8 wool plus 1 chest is 9 ingredients. That
        // fills a whole 3x3 grid, so these presents can only be made at a crafting table. The
        // criterion name "has_chest" is reused here, which works because criterion names are
        // scoped to each recipe's own unlock advancement.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.MISC,
                ModItems.CHRISTMAS_PRESENT_GREEN.get()
        )
                .requires(Items.GREEN_WOOL, 8)
                .requires(Items.CHEST)
                .unlockedBy("has_chest", this.has(Items.CHEST))
                .save(this.output);

        // Blue twin of the red and green presents. With no count argument, the result is a single
        // present.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.MISC,
                ModItems.CHRISTMAS_PRESENT_BLUE.get()
        )
                .requires(Items.BLUE_WOOL, 8)
                .requires(Items.CHEST)
                .unlockedBy("has_chest", this.has(Items.CHEST))
                .save(this.output);

        // Decorative Christmas Lights string
        ShapedRecipeBuilder.shaped(
                        items,
                        RecipeCategory.REDSTONE,
                        ModItems.CHRISTMAS_LIGHTS.get(),
                        6
                )
                .pattern("GGG")
                .pattern("SRS")
                .pattern("III")
                .define('G', Items.GLASS)
                .define('S', Items.STRING)
                .define('R', Items.REDSTONE)
                .define('I', Items.IRON_NUGGET)
                .unlockedBy("has_redstone", this.has(Items.REDSTONE))
                .save(this.output);

        // Ornaments
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_RED.get(),
                2
        )
                .requires(Items.GLASS)
                .requires(Items.RED_DYE)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_red_dye", this.has(Items.RED_DYE))
                .save(this.output);

        // Every single-colour ornament, including the red one above, follows this shape: glass,
        // one colouring item and an iron nugget make 2 ornaments. At three ingredients it fits the
        // 2x2 inventory grid, and it unlocks once the player holds that dye.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_GREEN.get(),
                2
        )
                .requires(Items.GLASS)
                .requires(Items.GREEN_DYE)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_green_dye", this.has(Items.GREEN_DYE))
                .save(this.output);

        // Blue ornament: the same three-ingredient, two-output recipe as red and green, with blue
        // dye as the colour.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_BLUE.get(),
                2
        )
                .requires(Items.GLASS)
                .requires(Items.BLUE_DYE)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_blue_dye", this.has(Items.BLUE_DYE))
                .save(this.output);

        // Purple ornament, keyed to purple dye in both the ingredients and the unlock criterion.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_PURPLE.get(),
                2
        )
                .requires(Items.GLASS)
                .requires(Items.PURPLE_DYE)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_purple_dye", this.has(Items.PURPLE_DYE))
                .save(this.output);

        // The gold variant uses a full gold ingot rather than a dye as its colouring item, and it
        // unlocks on holding gold ingots.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_GOLD.get(),
                2
        )
                .requires(Items.GLASS)
                .requires(Items.GOLD_INGOT)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_gold", this.has(Items.GOLD_INGOT))
                .save(this.output);

        // The candy ornament drops the iron nugget and needs two dyes plus sugar. That is still
        // four ingredients, so it fits the 2x2 grid, and it unlocks on sugar rather than on either
        // dye.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_CANDY.get(),
                2
        )
                .requires(Items.GLASS)
                .requires(Items.RED_DYE)
                .requires(Items.WHITE_DYE)
                .requires(Items.SUGAR)
                .unlockedBy("has_sugar", this.has(Items.SUGAR))
                .save(this.output);

        // Five ingredients (glass, three dyes and a nugget), so it needs a crafting table. It
        // yields 3 rather than 2. Only holding blue dye unlocks it, so a player who has only red
        // or green dye won't see it in the recipe book yet.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.DECORATIONS,
                ModItems.ORNAMENT_RGB.get(),
                3
        )
                .requires(Items.GLASS)
                .requires(Items.RED_DYE)
                .requires(Items.GREEN_DYE)
                .requires(Items.BLUE_DYE)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_blue_dye", this.has(Items.BLUE_DYE))
                .save(this.output);

        // Snowflake ornament: a snowball takes the colouring slot. It yields 2 and unlocks on
        // snowballs.
        ShapelessRecipeBuilder.shapeless(
                        items,
                        RecipeCategory.DECORATIONS,
                        ModItems.ORNAMENT_SNOWFLAKE.get(),
                        2
                )
                .requires(Items.GLASS)
                .requires(Items.SNOWBALL)
                .requires(Items.IRON_NUGGET)
                .unlockedBy("has_snowball", this.has(Items.SNOWBALL))
                .save(this.output);

        // Santa Outfit
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.COMBAT,
                ModItems.SANTA_HAT.get()
        )
                .requires(Items.LEATHER_HELMET)
                .requires(ItemTags.WOOL)
                .requires(ItemTags.WOOL)
                .unlockedBy("has_leather_helmet", this.has(Items.LEATHER_HELMET))
                .save(this.output);

        // Each requires(ItemTags.WOOL) adds one slot that accepts any wool colour. The coat
        // therefore takes a leather chestplate plus 3 wool of any mix, where the hat above takes
        // only 2. RecipeCategory.COMBAT files these armour pieces under the recipe book's combat
        // tab.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.COMBAT,
                ModItems.SANTA_COAT.get()
                )
                .requires(Items.LEATHER_CHESTPLATE)
                .requires(ItemTags.WOOL)
                .requires(ItemTags.WOOL)
                .requires(ItemTags.WOOL)
                .unlockedBy("has_leather_chestplate", this.has(Items.LEATHER_CHESTPLATE))
                .save(this.output);

        // Same structure as the coat: leggings plus three wool of any colours, unlocked by owning
        // leather leggings.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.COMBAT,
                ModItems.SANTA_PANTS.get()
        )
                .requires(Items.LEATHER_LEGGINGS)
                .requires(ItemTags.WOOL)
                .requires(ItemTags.WOOL)
                .requires(ItemTags.WOOL)
                .unlockedBy("has_leather_leggings", this.has(Items.LEATHER_LEGGINGS))
                .save(this.output);

        // Boots match the hat's count of two wool slots. They unlock on leather boots rather than
        // on wool.
        ShapelessRecipeBuilder.shapeless(
                items,
                RecipeCategory.COMBAT,
                ModItems.SANTA_BOOTS.get()
        )
                .requires(Items.LEATHER_BOOTS)
                .requires(ItemTags.WOOL)
                .requires(ItemTags.WOOL)
                .unlockedBy("has_leather_boots", this.has(Items.LEATHER_BOOTS))
                .save(this.output);
    }

    /**
     * The object registered with data generation. The base runner waits for the lookup future and
     * then calls createRecipeProvider with the resolved registries and a recipe output, so the
     * recipe definitions themselves live only in buildRecipes.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
            super(output, lookupProvider);
        }

        @Override
        public String getName() {
            // Label used to identify this provider in data generation output.
            return "Christmas Present Recipes";
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider provider, RecipeOutput output) {
            // A fresh provider is created for each call, bound to exactly the registries and
            // output that the runner supplies.
            return new ModRecipeProvider(provider, output);
        }


    }
}
