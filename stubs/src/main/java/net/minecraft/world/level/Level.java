// Stand-in for Minecraft's Level: only what the mod and its host calls use.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Blocks by position (air where unset), their block entities, scheduled ticks, and what it shows. */
public abstract class Level implements LevelReader {
    public final RandomSource random = RandomSource.create();
    /** Particles shown, in order. */
    public final List<Particle> particles = new ArrayList<>();
    /** Stacks put into the world as item entities, in order. */
    public final List<ItemStack> droppedItems = new ArrayList<>();
    /** Block ticks waiting, with the game time they are due. */
    protected final Map<ScheduledTick, Long> pendingTicks = new LinkedHashMap<>();
    protected long gameTime;

    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    /** The server running this level; none on the client. */
    public MinecraftServer getServer() {
        // Always null here, even on the server side; Minecraft's server level returns its server.
        return null;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Stores the state unless an equal one is there; a new block drops the old block entity and
     * gets its own; on the server the new state's onPlace runs.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, so no neighbour updates happen, unlike Minecraft.
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        if (!old.is(state.getBlock())) {
            blockEntities.remove(pos);
        }
        if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
        }
        if (!clientSide) {
            state.onPlace(this, pos, old, false);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    /** Ignored while a tick for the same position and block is pending. */
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        pendingTicks.putIfAbsent(new ScheduledTick(pos, block), gameTime + delay);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Recorded on either side; in Minecraft a server level shows none.
        particles.add(new Particle(particle, x, y, z));
    }

    /** Sounds are silent on this host. */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** A particle shown: its kind and where. */
    public record Particle(ParticleOptions type, double x, double y, double z) {
    }

    /** A block tick asked for at a position. */
    protected record ScheduledTick(BlockPos pos, Block block) {
    }
}
