// Stand-in for Minecraft's BlockItem: only what the mod and its host calls use.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The item that places a block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    /** Places the block's state for the context when it can stay there; costs one unless creative. */
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = block.getStateForPlacement(context);
        if (state == null || !state.canSurvive(level, pos)) {
            // Minecraft gives FAIL here, not PASS, for a missing or unsupported state.
            return InteractionResult.PASS;
        }
        level.setBlock(pos, state, 3);
        Player player = context.getPlayer();
        if (!player.getAbilities().instabuild) {
            player.getItemInHand(InteractionHand.MAIN_HAND).shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
