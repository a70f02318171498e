package com.fennonor.christmaspresent;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Snowflake ornament: hangs from the underside of leaves like the other ornaments; its brighter
 * light comes from the properties it is registered with.
 */
public class StarOrnamentBlock extends OrnamentBlock {

    /**
     * The single Properties argument is the shape simpleCodec needs in codec() below.
     */
    public StarOrnamentBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    /**
     * Without this override the codec would not build this subclass.
     */
    @Override
    protected MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec() {
        // Rebuilds a StarOrnamentBlock rather than a plain ornament.
        return simpleCodec(StarOrnamentBlock::new);
    }
}
