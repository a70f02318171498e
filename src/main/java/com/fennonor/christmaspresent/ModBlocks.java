package com.fennonor.christmaspresent;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers all blocks for the Christmas Present mod.
 *
 * <p>This class defines:</p>
 * <ul>
 *   <li><strong>Christmas Presents:</strong> Red, Green, Blue</li>
 *   <li><strong>Ornaments:</strong> Red, Green, Blue, Gold, Purple, RGB, Candy, Snowflake</li>
 *   <li><strong>Christmas Lights:</strong> Light string block with a color property</li>
 * </ul>
 *
 * <p>All blocks are registered using {@link DeferredRegister} to ensure proper
 * registry timing with NeoForge's lifecycle.</p>
 *
 * @see PresentBlock
 * @see OrnamentBlock
 * @see RgbOrnamentBlock
 * @see LightStringBlock
 */
public class ModBlocks {
	/**
	 * Deferred register for all mod blocks.
	 * Block items are registered separately in {@link ModItems}.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ChristmasPresentMod.MODID);

	/**
	 * Christmas Present - Red variant.
	 *
	 * <p>Properties:</p>
	 * <ul>
	 *   <li>Strength: 1.0 (destroy time: 1.0)</li>
	 *   <li>Sound: WOOL (soft, festive sound when placed/broken)</li>
	 * </ul>
	 */
	public static final DeferredBlock<PresentBlock> CHRISTMAS_PRESENT_RED = BLOCKS.register("christmas_present_red", (id) -> new PresentBlock(
			BlockBehaviour.Properties.of()
				.setId(ResourceKey.create(Registries.BLOCK, id))
				.strength(1.0F)
				.destroyTime(1.0F)
				.sound(SoundType.WOOL) // soft, festive wrapping sound
	));

	/**
	 * Christmas Present - Green variant.
	 *
	 * @see #CHRISTMAS_PRESENT_RED for property details
	 */
	public static final DeferredBlock<PresentBlock> CHRISTMAS_PRESENT_GREEN = BLOCKS.register("christmas_present_green", (id) -> new PresentBlock(
			BlockBehaviour.Properties.of()
				.setId(ResourceKey.create(Registries.BLOCK, id))
				.strength(1.0F)
				.destroyTime(1.0F)
				.sound(SoundType.WOOL)
	));

	/**
	 * Christmas Present - Blue variant.
	 *
	 * @see #CHRISTMAS_PRESENT_RED for property details
	 */
	public static final DeferredBlock<PresentBlock> CHRISTMAS_PRESENT_BLUE = BLOCKS.register("christmas_present_blue", (id) -> new PresentBlock(
			BlockBehaviour.Properties.of()
				.setId(ResourceKey.create(Registries.BLOCK, id))
				.strength(1.0F)
				.destroyTime(1.0F)
				.sound(SoundType.WOOL)
	));

	/**
	 * Creates base properties for ornament blocks.
	 *
	 * @param id the resource key for this block
	 * @param mapColor the map color for the block
	 * @return configured block properties for ornaments
	 */
	private static BlockBehaviour.Properties ornamentProps(ResourceKey<Block> id, MapColor mapColor) {
		// This shared builder gives all five plain ornaments and the candy ornament the same feel:
		// glass sound, strength 0.1, no occlusion, and a steady light level of 6 in every state.
		return BlockBehaviour.Properties.of()
			.setId(id)
			.mapColor(mapColor)
			.sound(SoundType.GLASS)
			.strength(0.1F)
			.noOcclusion()
			.lightLevel(state -> 6);
	}

	/** Red ornament block - festive red hanging decoration. */
	public static final DeferredBlock<OrnamentBlock> ORNAMENT_RED = BLOCKS.register("ornament_red", (id) -> new OrnamentBlock(ornamentProps(ResourceKey.create(Registries.BLOCK, id), MapColor.COLOR_RED)));

	/** Green ornament block - festive green hanging decoration. */
	public static final DeferredBlock<OrnamentBlock> ORNAMENT_GREEN = BLOCKS.register("ornament_green", (id) -> new OrnamentBlock(ornamentProps(ResourceKey.create(Registries.BLOCK, id), MapColor.COLOR_GREEN)));

	/** Blue ornament block - festive blue hanging decoration. */
	public static final DeferredBlock<OrnamentBlock> ORNAMENT_BLUE = BLOCKS.register("ornament_blue", (id) -> new OrnamentBlock(ornamentProps(ResourceKey.create(Registries.BLOCK, id), MapColor.COLOR_BLUE)));

	/** Gold ornament block - festive gold hanging decoration. */
	public static final DeferredBlock<OrnamentBlock> ORNAMENT_GOLD = BLOCKS.register("ornament_gold", (id) -> new OrnamentBlock(ornamentProps(ResourceKey.create(Registries.BLOCK, id), MapColor.COLOR_YELLOW)));

	/** Purple ornament block - festive purple hanging decoration. */
	public static final DeferredBlock<OrnamentBlock> ORNAMENT_PURPLE = BLOCKS.register("ornament_purple", (id) -> new OrnamentBlock(ornamentProps(ResourceKey.create(Registries.BLOCK, id), MapColor.COLOR_PURPLE)));

	/** RGB ornament - emits light only while lit. */
	public static final DeferredBlock<RgbOrnamentBlock> ORNAMENT_RGB = BLOCKS.register("ornament_rgb", (id) -> new RgbOrnamentBlock(
			BlockBehaviour.Properties.of()
				.setId(ResourceKey.create(Registries.BLOCK, id))
				.noOcclusion()
				.instabreak()
				.sound(SoundType.GLASS)
				.lightLevel(state -> state.getValue(RgbOrnamentBlock.LIT) ? 10 : 0)
	));

	/** Candy cane ornament - decorative hanging decoration. */
	public static final DeferredBlock<OrnamentBlock> ORNAMENT_CANDY = BLOCKS.register("ornament_candy", (id) -> new OrnamentBlock(ornamentProps(ResourceKey.create(Registries.BLOCK, id), MapColor.COLOR_RED)));

	/** Snowflake ornament - decorative glowing snowflake. */
	public static final DeferredBlock<StarOrnamentBlock> ORNAMENT_SNOWFLAKE = BLOCKS.register("ornament_snowflake", (id) -> new StarOrnamentBlock(
			BlockBehaviour.Properties.of()
				.setId(ResourceKey.create(Registries.BLOCK, id))
				.mapColor(MapColor.SNOW) // white snow-like color
				.strength(0.5F) // slightly more durable than regular ornaments
				.sound(SoundType.GLASS)
				.noOcclusion()
				.lightLevel(state -> 10) // brighter than regular ornaments
	));

	/**
	 * Christmas Lights - festive lights with a red, green or blue color.
	 */
	public static final DeferredBlock<LightStringBlock> CHRISTMAS_LIGHTS = BLOCKS.register("christmas_lights", (id) -> new LightStringBlock(
			BlockBehaviour.Properties.of()
				.setId(ResourceKey.create(Registries.BLOCK, id))
				.noOcclusion()
				.instabreak()
				.sound(SoundType.GLASS)
				.lightLevel(state -> switch (state.getValue(LightStringBlock.COLOR)) {
					// All three colors give the same level, 14, so changing the color never
					// changes the light level. The switch has no default, so adding a new COLOR
					// value will not compile until it is handled here.
					case RED -> 14; // bright red light
					case GREEN -> 14; // bright green light
					case BLUE -> 14; // bright blue light
				})
	));

	/**
	 * Registers all deferred entries to the mod event bus.
	 *
	 * @param eventBus the mod event bus
	 */
	public static void register(IEventBus eventBus) {
		// This must be called on the mod bus during construction; if it is skipped, every
		// DeferredBlock above throws when get() is called.
		BLOCKS.register(eventBus);
	}
}
