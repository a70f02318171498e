/*
 * Animates an ornament purely through block state. A scheduled server tick advances PHASE through
 * 0 to 7 while LIT is true, with the tick interval picked from SPEED. Placement starts the tick
 * loop and each tick schedules the next one, so the cycle keeps running even while unlit. Using
 * the block cycles the speed; sneak-using toggles the light.
 */
package com.fennonor.christmaspresent;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class RgbOrnamentBlock extends Block {

    /**
     * Eight animation steps; tick wraps the value with a bitmask that depends on this range being
     * exactly 0 to 7.
     */
    public static final IntegerProperty PHASE = IntegerProperty.create("phase", 0, 7);

    public static final IntegerProperty SPEED = IntegerProperty.create("speed", 0, 2);

    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public RgbOrnamentBlock(Properties props) {
        super(props);
        registerDefaultState(
                stateDefinition.any()
                        .setValue(PHASE, 0)
                        .setValue(SPEED, 1)
                        .setValue(LIT, true)
        );
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PHASE, SPEED, LIT);
    }

    /**
     * Maps SPEED to a delay in game ticks: 0 gives 20, 2 gives 4, and 1 falls to the default of
     * 10. Only a ServerLevel schedules anything, so calls on a client level do nothing.
     */
    private void scheduleNextTick(Level level, BlockPos pos, BlockState state) {
        if (level instanceof ServerLevel serverLevel) {
            int speed = state.getValue(SPEED);
            int delay = switch (speed) {
                case 0 -> 20;
                case 2 -> 4;
                default -> 10;
            };
            serverLevel.scheduleTick(pos, this, delay);
        }
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(state, level, pos, oldState, moving);
        if (!level.isClientSide()) {
            scheduleNextTick(level, pos, state);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        if (state.getValue(LIT)) {
            int phase = state.getValue(PHASE);
            // Masking with 7 wraps the phase: 7 + 1 = 8, and 8 & 7 = 0.
            int nextPhase = (phase + 1) & 7;
            state = state.setValue(PHASE, nextPhase);
            // Flag 2 sends the new state to clients without notifying neighbouring blocks.
            level.setBlock(pos, state, 2);
        }
        // Rescheduled even when unlit, so toggling LIT back on resumes the animation. It uses the
        // updated state, so the delay follows the current SPEED.
        scheduleNextTick(level, pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level,
                                               BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // The client reports SUCCESS so the hand swings, while the state changes happen only on
        // the server.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        boolean sneaking = player.isSecondaryUseActive();
        if (sneaking) {
            boolean lit = state.getValue(LIT);
            BlockState newState = state.setValue(LIT, !lit);
            level.setBlock(pos, newState, 2);
        } else {
            int speed = state.getValue(SPEED);
            // Cycles 0 → 1 → 2 → 0.
            int newSpeed = (speed + 1) % 3;
            BlockState newState = state.setValue(SPEED, newSpeed);
            level.setBlock(pos, newState, 2);
            // Schedules a tick using the new speed's delay; each later tick reads SPEED again from
            // the current state.
            scheduleNextTick(level, pos, newState);
        }

        return InteractionResult.SUCCESS;
    }
}
