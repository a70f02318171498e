// Stand-in for Minecraft's BlockPlaceContext: only what the mod and its host calls use.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Where a player places a block: the position, the face clicked and the player's facing. */
public class BlockPlaceContext {
    private final Player player;
    private final BlockPos pos;
    private final Direction clickedFace;

    public BlockPlaceContext(Player player, BlockPos pos, Direction clickedFace) {
        this.player = player;
        this.pos = pos;
        this.clickedFace = clickedFace;
    }

    public Direction getClickedFace() {
        return clickedFace;
    }

    public Direction getHorizontalDirection() {
        return player.facing;
    }

    public BlockPos getClickedPos() {
        return pos;
    }

    public Level getLevel() {
        return player.level();
    }

    public Player getPlayer() {
        return player;
    }
}
