/*
 * Tests the Santa armour set: the full-set effects and advancement on the server, the snow layers
 * left under the wearer, the client snowflake particles and the key that toggles them. Each test
 * starts a new server with one grounded player at feet who has forward input. Afterwards it
 * restores the snow toggle read at construction and clears the client player, because both sit in
 * static or singleton state that later tests see. seedSnowChance fixes the level's random so the
 * next one-in-40 roll succeeds, and a single tick then decides whether snow is placed.
 */
package com.fennonor.christmaspresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SantaOutfitTest {
    private final BlockPos feet = new BlockPos(0, 65, 0);
    /**
     * Read when each test instance is built, before any test changes the toggle, so restore can
     * put the old value back.
     */
    private final boolean snowWas = SantaSnowHandler.isSnowEnabled();
    private MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ChristmasPresentMod.class);
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer();
        level = server.overworld();
        player = server.addPlayer("Santa");
        player.setPos(0.5, 65, 0.5);
        // Sets up a grounded player with forward input, the state in which the first test sees
        // snow placed.
        player.onGround = true;
        player.setLastClientInput(new Input(true, false, false, false));
    }

    @AfterEach
    void restore() {
        SantaSnowHandler.setSnowEnabled(snowWas);
        Minecraft.getInstance().player = null;
    }

    @Test
    void fullSetAwardsUnfreezesSpeedsUpAndLeavesSnow() {
        // Each armour piece stacks to one.
        assertEquals(1, new ItemStack(ModItems.SANTA_COAT).getMaxStackSize());
        wearFullSet(player);
        // Starting frozen at 100 lets the test see the full set reset it to 0.
        player.setTicksFrozen(100);
        // Packed ice underfoot still gets a snow layer on the air cell above it.
        level.setBlock(feet.below(), Blocks.PACKED_ICE.defaultBlockState(), 3);
        seedSnowChance();
        server.tick();

        AdvancementHolder advancement = server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("christmaspresent", "let_it_snow"));
        assertTrue(player.getAdvancements().getOrStartProgress(advancement).isDone());
        assertEquals(0, player.getTicksFrozen());
        assertNotNull(player.getEffect(MobEffects.SPEED));
        assertNotNull(player.getEffect(MobEffects.JUMP_BOOST));
        assertTrue(level.getBlockState(feet).is(Blocks.SNOW));
    }

    @Test
    void snowLayerRulesAndPartialSet() {
        wearFullSet(player);
        // Without boots the set is partial: no unfreezing, no speed, no advancement and no snow.
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        player.setTicksFrozen(100);
        assertNoSnowLayer(Blocks.SNOW_BLOCK, Blocks.AIR);
        assertEquals(100, player.getTicksFrozen());
        assertNull(player.getEffect(MobEffects.SPEED));
        AdvancementHolder advancement = server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("christmaspresent", "let_it_snow"));
        assertFalse(player.getAdvancements().getOrStartProgress(advancement).isDone());

        wearFullSet(player);
        // Even with the full set, no layer forms above an existing snow layer or powder snow, and
        // none forms in a feet cell taken by leaves.
        assertNoSnowLayer(Blocks.SNOW, Blocks.AIR);
        assertNoSnowLayer(Blocks.POWDER_SNOW, Blocks.AIR);
        assertNoSnowLayer(Blocks.STONE, Blocks.OAK_LEAVES);
    }

    @Test
    void clientPlayerInFullSetShowsSnowflakes() {
        LocalPlayer local = new LocalPlayer(new ClientLevel(), "Santa");
        Minecraft.getInstance().player = local;
        Minecraft.getInstance().tick();
        // Before any armour is worn, a client tick shows no particles.
        assertTrue(local.level().particles.isEmpty());

        wearFullSet(local);
        SantaSnowHandler.setSnowEnabled(true);
        Minecraft.getInstance().tick();
        List<ClientLevel.Particle> shown = local.level().particles;
        assertFalse(shown.isEmpty());
        Vec3 eye = local.getEyePosition(0.0F);
        // Each flake must be at least 0.8 blocks from the eye, the square root of the 0.64
        // squared-distance bound. The next check requires flakes both above and below a height of
        // 2.4.
        assertTrue(shown.stream().allMatch(p -> p.type() == ParticleTypes.SNOWFLAKE
                && Math.pow(p.x() - eye.x, 2) + Math.pow(p.y() - eye.y, 2) + Math.pow(p.z() - eye.z, 2) >= 0.64));
        assertTrue(shown.stream().anyMatch(p -> p.y() > 2.4) && shown.stream().anyMatch(p -> p.y() < 2.4));

        shown.clear();
        // With snow off the client shows nothing, and a server tick for a fully dressed server
        // player adds no particles to the server level.
        SantaSnowHandler.setSnowEnabled(false);
        Minecraft.getInstance().tick();
        assertTrue(shown.isEmpty());
        wearFullSet(player);
        server.tick();
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void gKeyTogglesSnowWithActionBarMessage() {
        KeyMapping key = SantaKeyMappings.TOGGLE_SNOW;
        // The toggle key must be registered in the client's list under the gameplay category with
        // this translation key.
        assertTrue(Minecraft.getInstance().keyMappings.contains(key));
        assertEquals("key.christmaspresent.toggle_snow", key.getName());
        assertSame(KeyMapping.Category.GAMEPLAY, key.getCategory());

        LocalPlayer local = new LocalPlayer(new ClientLevel(), "Santa");
        Minecraft.getInstance().player = local;
        SantaSnowHandler.setSnowEnabled(true);
        // A press followed by a tick flips the toggle from ON to OFF and posts the new state on
        // the action bar.
        Minecraft.getInstance().pressKey(InputConstants.KEY_G);
        Minecraft.getInstance().tick();
        assertFalse(SantaSnowHandler.isSnowEnabled());
        assertEquals(List.of("Santa Snow: OFF ❌"), local.actionBar);
        // A second press, given as a raw key code, turns snow back on and adds a second message.
        Minecraft.getInstance().pressKey(71);
        Minecraft.getInstance().tick();
        assertTrue(SantaSnowHandler.isSnowEnabled());
        assertEquals("Santa Snow: ON ❄️", local.actionBar.get(1));
    }

    /**
     * Sets the blocks below and at the feet, forces a winning snow roll and ticks once; the feet
     * cell must not become snow.
     */
    private void assertNoSnowLayer(Block below, Block atFeet) {
        level.setBlock(feet.below(), below.defaultBlockState(), 3);
        level.setBlock(feet, atFeet.defaultBlockState(), 3);
        seedSnowChance();
        server.tick();
        assertFalse(level.getBlockState(feet).is(Blocks.SNOW));
    }

    /** Seeds the level so that its first one-in-40 roll comes up. */
    private void seedSnowChance() {
        // Tries seeds from 0 upward until nextInt(40) returns 0, then reseeds with that seed so
        // the level's next roll repeats the result.
        for (long seed = 0; ; seed++) {
            level.random.setSeed(seed);
            if (level.random.nextInt(40) == 0) {
                level.random.setSeed(seed);
                return;
            }
        }
    }

    /**
     * Takes Player so the same method dresses both server and client players.
     */
    private static void wearFullSet(Player player) {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SANTA_HAT));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.SANTA_COAT));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.SANTA_PANTS));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.SANTA_BOOTS));
    }
}
