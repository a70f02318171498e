/*
 * Loads the mod and checks its registries. There must be exactly 12 blocks and 16 items, all in
 * the mod's namespace, with sample entries equal to their deferred holders. The present block
 * entity type and the creative tab are checked the same way. Unlike the other tests, loading
 * happens inside the test method itself.
 */
package com.fennonor.christmaspresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ModLoadTest {

    @Test
    void loadingRegistersBlocksItemsPresentEntityAndTab() throws Exception {
        ModLoader.load(ChristmasPresentMod.class);
        Map<ResourceLocation, Object> blocks = ModLoader.REGISTRIES.get(Registries.BLOCK);
        Map<ResourceLocation, Object> items = ModLoader.REGISTRIES.get(Registries.ITEM);
        assertEquals(12, blocks.size());
        assertEquals(16, items.size());
        // Merges the keys of both maps so one check covers every block and item id.
        assertTrue(List.of(blocks, items).stream().flatMap(map -> map.keySet().stream())
                .allMatch(id -> id.namespace().equals(ChristmasPresentMod.MODID)));
        assertSame(ModBlocks.CHRISTMAS_LIGHTS.get(), blocks.get(id("christmas_lights")));
        assertSame(ModItems.SANTA_BOOTS.get(), items.get(id("santa_boots")));

        BlockEntityType<?> present = (BlockEntityType<?>) ModLoader.REGISTRIES.get(Registries.BLOCK_ENTITY_TYPE).get(id("present"));
        assertSame(ModBlockEntities.PRESENT.get(), present);
        // The present type accepts all three present colours but rejects an ornament's state.
        assertTrue(present.isValid(ModBlocks.CHRISTMAS_PRESENT_RED.get().defaultBlockState()));
        assertTrue(present.isValid(ModBlocks.CHRISTMAS_PRESENT_GREEN.get().defaultBlockState()));
        assertTrue(present.isValid(ModBlocks.CHRISTMAS_PRESENT_BLUE.get().defaultBlockState()));
        assertFalse(present.isValid(ModBlocks.ORNAMENT_RED.get().defaultBlockState()));

        assertSame(ModCreativeTabs.CHRISTMAS_TAB.get(),
                ModLoader.REGISTRIES.get(Registries.CREATIVE_MODE_TAB).get(id("christmas_tab")));
    }

    /**
     * Builds an id in the mod's namespace from the given path.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(ChristmasPresentMod.MODID, path);
    }
}
