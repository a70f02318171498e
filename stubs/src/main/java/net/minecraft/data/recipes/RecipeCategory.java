// Stand-in for Minecraft's RecipeCategory: only what the mod and its host calls use.
package net.minecraft.data.recipes;

/** The recipe book section a recipe is listed in. */
public enum RecipeCategory {
    DECORATIONS, REDSTONE, COMBAT, MISC
}
