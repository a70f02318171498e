package com.fennonor.christmaspresent;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * String of Christmas lights shining red, green or blue. Use steps the colour red, green, blue and
 * back to red.
 */
public class LightStringBlock extends Block {

    /**
     * Colour of the lights; ModBlocks gives each colour its light level.
     */
    public static final EnumProperty<LightColor> COLOR = EnumProperty.create("color", LightColor.class);

    public LightStringBlock(Properties props) {
        super(props);
        // Every new string starts RED, the first colour in the cycle the tests walk through.
        registerDefaultState(stateDefinition.any().setValue(COLOR, LightColor.RED));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // COLOR must be registered here, or setValue on this block's states throws.
        builder.add(COLOR);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // The client only reports success; the server alone changes the state and sends it back.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // Cycles RED, GREEN, BLUE, RED in declaration order.
        LightColor[] colors = LightColor.values();
        // Wraps by modulo: BLUE is ordinal 2, (2 + 1) % 3 = 0, so RED comes next. Reordering or
        // adding constants changes the cycle.
        LightColor next = colors[(state.getValue(COLOR).ordinal() + 1) % colors.length];
        // Flag 2 sends the change to clients without a neighbour update.
        level.setBlock(pos, state.setValue(COLOR, next), 2);

        return InteractionResult.SUCCESS;
    }

    /**
     * The three colours the lights can shine.
     */
    public enum LightColor implements StringRepresentable {
        RED,
        GREEN,
        BLUE;

        /**
         * Lower-case name saved in the block state, e.g. "red".
         */
        @Override
        public String getSerializedName() {
            // Locale.ROOT keeps the lower-casing the same under every default locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
