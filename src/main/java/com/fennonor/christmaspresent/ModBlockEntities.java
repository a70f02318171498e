package com.fennonor.christmaspresent;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers all block entity types for the Christmas Present mod.
 *
 * <p>Block entities are used for blocks that need to store additional data
 * beyond what block state can provide.</p>
 *
 * <p><strong>Registered Block Entity Types:</strong></p>
 * <ul>
 *   <li>{@link #PRESENT} - Block entity for Christmas Present blocks</li>
 * </ul>
 *
 * <p>Other decorative blocks (Ornaments, Lights) do not have associated block entities.</p>
 *
 * @see PresentBlockEntity
 * @see ModBlocks
 */
public class ModBlockEntities {
	/** Deferred register for block entity types. */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ChristmasPresentMod.MODID);

	/**
	 * Block entity type for Christmas Presents.
	 *
	 * <p>This block entity type is associated with all three present variants
	 * (Red, Green, Blue).</p>
	 */
	public static final Supplier<BlockEntityType<PresentBlockEntity>> PRESENT = BLOCK_ENTITIES.register("present", () -> new BlockEntityType<>(PresentBlockEntity::new, false, ModBlocks.CHRISTMAS_PRESENT_RED.get(), ModBlocks.CHRISTMAS_PRESENT_GREEN.get(), ModBlocks.CHRISTMAS_PRESENT_BLUE.get()));

	/**
	 * Registers all deferred entries to the mod event bus.
	 *
	 * @param eventBus the mod event bus
	 */
	public static void register(IEventBus eventBus) {
		// The block entity type's supplier calls get() on the three present blocks, so it has to
		// run after the block registry is filled; deferred registration gives that order.
		BLOCK_ENTITIES.register(eventBus);
	}
}
