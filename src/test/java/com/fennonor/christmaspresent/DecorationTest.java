/*
 * Places the mod's decorations with a simulated player and checks block states, light levels and
 * scheduled phase steps. The mod loads once for the class. Before each test a new server, level
 * and player are made, and stone is set at ground, so a decoration used on its top face lands at
 * onGround, which state() reads. holding fills the main hand. assertPhaseAfter ticks the server
 * and then checks the RGB ornament's phase, and its calls add up across a test.
 */
package com.fennonor.christmaspresent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DecorationTest {
    /**
     * Only ground gets stone in setup. onGround is the cell directly above it, where every block
     * placed on the stone ends up.
     */
    private final BlockPos ground = new BlockPos(0, 64, 0);
    private final BlockPos onGround = ground.relative(Direction.UP);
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
        player = server.addPlayer("Alice");
        // The player faces east, yet each placed ornament must face WEST, back toward the player,
        // as the first test asserts.
        player.facing = Direction.EAST;
        level.setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
    }

    @Test
    void ornamentsHangUnderLeavesFacingThePlayer() {
        List<DeferredItem<?>> ornaments = List.of(ModItems.ORNAMENT_RED, ModItems.ORNAMENT_GREEN, ModItems.ORNAMENT_BLUE,
                ModItems.ORNAMENT_GOLD, ModItems.ORNAMENT_PURPLE, ModItems.ORNAMENT_CANDY, ModItems.ORNAMENT_SNOWFLAKE);
        for (int i = 0; i < ornaments.size(); i++) {
            // The leaves are two blocks apart along x, so each ornament hangs in its own cell at y
            // 79. The seventh item, at x 12, is the one checked after the loop.
            BlockPos leaves = new BlockPos(i * 2, 80, 0);
            level.setBlock(leaves, Blocks.OAK_LEAVES.defaultBlockState(), 3);
            // The hand holds two items, so a count of one after placing proves that exactly one
            // was used.
            holding(ornaments.get(i), 2);
            player.useItemOn(leaves, Direction.DOWN);

            BlockState hung = level.getBlockState(leaves.below());
            assertTrue(hung.getBlock() instanceof OrnamentBlock);
            assertEquals(AttachFace.CEILING, hung.getValue(FaceAttachedHorizontalDirectionalBlock.FACE));
            assertEquals(Direction.WEST, hung.getValue(FaceAttachedHorizontalDirectionalBlock.FACING));
            // Only the snowflake ornament emits 10. Every other ornament in the list emits 6.
            assertEquals(ornaments.get(i) == ModItems.ORNAMENT_SNOWFLAKE ? 10 : 6, hung.getLightEmission());
            assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        }
        // The snowflake item places a StarOrnamentBlock, which also passed the OrnamentBlock check
        // inside the loop.
        assertTrue(level.getBlockState(new BlockPos(12, 79, 0)).getBlock() instanceof StarOrnamentBlock);
    }

    @Test
    void ornamentPlacementNeedsTheUndersideOfLeaves() {
        BlockPos leaves = new BlockPos(0, 80, 0);
        level.setBlock(leaves, Blocks.OAK_LEAVES.defaultBlockState(), 3);
        holding(ModItems.ORNAMENT_RED, 2);
        // Using a side face of leaves places nothing, and neither does using the underside of
        // stone. The stack stays at two.
        player.useItemOn(leaves, Direction.NORTH);
        assertTrue(level.getBlockState(leaves.relative(Direction.NORTH)).isAir());
        player.useItemOn(ground, Direction.DOWN);
        assertTrue(level.getBlockState(ground.below()).isAir());
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void rgbOrnamentStepsPhaseOnTicksAtItsSpeed() {
        holding(ModItems.ORNAMENT_RGB, 1);
        player.useItemOn(ground, Direction.UP);
        assertEquals(1, (int) state().getValue(RgbOrnamentBlock.SPEED));
        assertEquals(10, state().getLightEmission());
        // At speed 1 the phase advances once per 10 ticks: 10 ticks give 1, 60 more give 7, and 10
        // more wrap it to 0. The phase therefore runs from 0 to 7.
        assertPhaseAfter(10, 1);
        assertPhaseAfter(60, 7);
        assertPhaseAfter(10, 0);

        // With an empty hand, each use steps SPEED from 1 to 2 to 0 instead of placing another
        // ornament.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.useItemOn(onGround, Direction.UP);
        assertEquals(2, (int) state().getValue(RgbOrnamentBlock.SPEED));
        assertPhaseAfter(10, 1);
        assertPhaseAfter(4, 2);
        player.useItemOn(onGround, Direction.UP);
        assertEquals(0, (int) state().getValue(RgbOrnamentBlock.SPEED));
        // The step already scheduled fires within 4 ticks, giving 3. After that, speed 0 needs 20
        // ticks: 19 ticks leave 3 and the 20th gives 4.
        assertPhaseAfter(4, 3);
        assertPhaseAfter(19, 3);
        assertPhaseAfter(1, 4);

        // Three more clicks reschedule nothing: one step in the next 20 ticks.
        for (int i = 0; i < 3; i++) {
            player.useItemOn(onGround, Direction.UP);
        }
        assertPhaseAfter(20, 5);

        // Sneak-use toggles LIT instead of the speed. While unlit, emission is 0 and the phase
        // stays at 5 through 40 ticks.
        player.shiftKeyDown = true;
        player.useItemOn(onGround, Direction.UP);
        assertFalse(state().getValue(RgbOrnamentBlock.LIT));
        assertEquals(0, state().getLightEmission());
        assertPhaseAfter(40, 5);
        // Still sneaking, a second use relights it. Stepping resumes at the 20-tick pace of speed
        // 0, which three clicks brought back round to.
        player.useItemOn(onGround, Direction.UP);
        assertEquals(10, state().getLightEmission());
        assertPhaseAfter(20, 6);
    }

    @Test
    void christmasLightsStepColourOnUse() {
        holding(ModItems.CHRISTMAS_LIGHTS, 1);
        player.useItemOn(ground, Direction.UP);
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // RED appears twice to show the wrap from BLUE. Emission is 14 for every colour.
        for (LightStringBlock.LightColor color : List.of(LightStringBlock.LightColor.RED, LightStringBlock.LightColor.GREEN,
                LightStringBlock.LightColor.BLUE, LightStringBlock.LightColor.RED)) {
            assertSame(color, state().getValue(LightStringBlock.COLOR));
            assertEquals(14, state().getLightEmission());
            player.useItemOn(onGround, Direction.UP);
        }
    }

    private void holding(DeferredItem<?> item, int count) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
    }

    private BlockState state() {
        return level.getBlockState(onGround);
    }

    /**
     * Ticks the whole server the given number of times, so scheduled block ticks fire as they
     * would in play, then reads PHASE at onGround.
     */
    private void assertPhaseAfter(int ticks, int phase) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        assertEquals(phase, (int) state().getValue(RgbOrnamentBlock.PHASE));
    }
}
