// Stand-in for Minecraft's BlockBehaviour: only what the mod and its host calls use.
package net.minecraft.world.level.block.state;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** How a block behaves; the host reaches these through {@link BlockState}. */
public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    /**
     * Ignores the constructor and returns an empty codec, whereas Minecraft's simpleCodec builds
     * one from it.
     */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> constructor) {
        return new MapCodec<>() {};
    }

    /**
     * Gives null here, where a Minecraft block returns its own codec.
     */
    protected MapCodec<? extends Block> codec() {
        return null;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    /** A block's settings; breaking is instant and maps and sounds are not simulated here. */
    public static class Properties {
        boolean noOcclusion;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static BlockBehaviour.Properties of() {
            return new Properties();
        }

        /**
         * This setter and mapColor, strength, destroyTime, sound and instabreak ignore their
         * argument in this stub, whereas Minecraft's Properties store them.
         */
        public BlockBehaviour.Properties setId(ResourceKey<Block> id) {
            return this;
        }

        public BlockBehaviour.Properties mapColor(MapColor mapColor) {
            return this;
        }

        public BlockBehaviour.Properties strength(float strength) {
            return this;
        }

        public BlockBehaviour.Properties destroyTime(float destroyTime) {
            return this;
        }

        public BlockBehaviour.Properties sound(SoundType soundType) {
            return this;
        }

        public BlockBehaviour.Properties noOcclusion() {
            noOcclusion = true;
            return this;
        }

        public BlockBehaviour.Properties instabreak() {
            return this;
        }

        public BlockBehaviour.Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
