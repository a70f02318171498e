/*
 * Defines an ornament block that can only hang from the underside of leaves. Placement is refused
 * unless the player clicks a block's bottom face; the result is then a ceiling-attached state
 * facing back toward the player. canSurvive then checks the block on the attached side, and the
 * ornament is kept only while leaves are there. Both state properties must be registered in
 * createBlockStateDefinition before the constructor's default state can set them.
 */
package com.fennonor.christmaspresent;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class OrnamentBlock extends FaceAttachedHorizontalDirectionalBlock {

    public OrnamentBlock(BlockBehaviour.Properties props) {
        super(props);
        // createBlockStateDefinition has already run inside super(props), so FACE and FACING exist
        // here. Ceiling/north is the default, for states created without a placement context.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACE, AttachFace.CEILING)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec() {
        // The codec rebuilds the block from its properties through the same constructor, so the
        // ceiling default is reapplied.
        return simpleCodec(OrnamentBlock::new);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Only allow hanging from the underside of a block
        if (ctx.getClickedFace() != Direction.DOWN) {
            // Returning null cancels placement. Clicking the side or top of a leaf block therefore
            // places nothing.
            return null;
        }

        // The ornament faces back toward the player. A player looking north gets an ornament with
        // FACING south.
        return this.defaultBlockState()
                .setValue(FACE, AttachFace.CEILING)
                .setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Check if there's a leaf block directly above this block
        Direction dir = getConnectedDirection(state);
        // For a CEILING state the connected direction is DOWN, so its opposite, UP, makes the
        // support position the block directly above.
        BlockPos supportPos = pos.relative(dir.getOpposite());
        // Any block in the leaves tag counts as support. Once it is replaced by something else,
        // canSurvive returns false.
        BlockState supportState = level.getBlockState(supportPos);

        // Only survive if supported from above by a leaf block
        return supportState.is(BlockTags.LEAVES);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // 8 wide, 12 tall and 8 deep, centered horizontally and resting on the bottom
        return Block.box(4.0, 0.0, 4.0, 12.0, 12.0, 12.0);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, or the setValue calls in the constructor and in
        // getStateForPlacement would fail.
        builder.add(FACE, FACING);
    }
}
