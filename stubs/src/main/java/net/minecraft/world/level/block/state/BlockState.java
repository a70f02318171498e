// Stand-in for Minecraft's BlockState: only what the mod and its host calls use.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/** A block with one value for each property it declared. */
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = new HashMap<>(values);
    }

    public Block getBlock() {
        return owner;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) values.get(property);
    }

    /**
     * Accepts any value, whereas Minecraft throws for one outside the property's possible values;
     * it also builds a new state on each call instead of returning a shared one.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(owner, changed);
    }

    public boolean is(Block block) {
        return owner == block;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.values().contains(owner);
    }

    public boolean isAir() {
        return owner == Blocks.AIR;
    }

    /** Sturdy for a full solid block; not for air, snow layers or blocks without occlusion. */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
        // Minecraft decides this from the block's shape; in this stub only air, snow layers and
        // blocks without occlusion fail.
        return !isAir() && !is(Blocks.SNOW) && !owner.properties.noOcclusion;
    }

    /** The light the block's lightLevel function gives this state. */
    public int getLightEmission() {
        return owner.properties.lightEmission.applyAsInt(this);
    }

    public InteractionResult useWithoutItem(Level level, BlockPos pos, Player player) {
        return owner.useWithoutItem(this, level, pos, player, new BlockHitResult());
    }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        owner.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
        owner.tick(this, level, pos, random);
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) {
        return owner.canSurvive(this, level, pos);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.owner == owner && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, values);
    }
}
