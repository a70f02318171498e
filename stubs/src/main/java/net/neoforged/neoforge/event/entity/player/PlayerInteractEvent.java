// Stand-in for NeoForge's PlayerInteractEvent: only what the mod and its host calls use.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.util.TriState;

/** Posted on the game bus when a player interacts with the world. */
public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, BlockPos pos) {
        this.player = player;
        this.pos = pos;
    }

    public Level getLevel() {
        return player.level();
    }

    public BlockPos getPos() {
        return pos;
    }

    /** A right-click on a block, before the block or the held item is used. */
    public static class RightClickBlock extends PlayerInteractEvent {
        private TriState useBlock = TriState.DEFAULT;

        public RightClickBlock(Player player, BlockPos pos) {
            super(player, pos);
        }

        public TriState getUseBlock() {
            return useBlock;
        }

        /** TRUE uses the block even when the player sneaks with an item in hand. */
        public void setUseBlock(TriState useBlock) {
            this.useBlock = useBlock;
        }
    }
}
